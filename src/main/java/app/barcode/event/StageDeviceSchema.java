package app.barcode.event;

import uc1.uc3.ua5.ua4.ua4_2;
import uc1.uc3.ua5.ua4.ua5_2;
import uc1.uc3.ua5.ua4.uaa_2;

public final class StageDeviceSchema implements ua5_2<StageDeviceMessage, uaa_2> {
    /**
     * One shared instance, assigned before the field descriptors below are built.
     */
    public static final StageDeviceSchema INSTANCE = new StageDeviceSchema();

    // Builds a descriptor for each field with its numeric tag.
    static {
        ua4_2.ua3 stageIdField = ua4_2.¢("stageId");
        ValueBuilder valueBuilder = new ValueBuilder();
        valueBuilder.tag(1);
        stageIdField.¢(valueBuilder.build());
        stageIdField.¢();
        // device gets tag 2 on a fresh builder, so it shares no builder settings with stageId.
        ua4_2.ua3 deviceField = ua4_2.¢("device");
        ValueBuilder valueBuilder2 = new ValueBuilder();
        valueBuilder2.tag(2);
        deviceField.¢(valueBuilder2.build());
        deviceField.¢();
    }

    @Override
    public final void ¢(StageDeviceMessage stageDeviceMessage, uaa_2 context) {
        throw null;
    }
}
