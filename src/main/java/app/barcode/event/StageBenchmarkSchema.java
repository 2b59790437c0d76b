package app.barcode.event;

import uc1.uc3.ua5.ua4.ua4_2;
import uc1.uc3.ua5.ua4.ua5_2;
import uc1.uc3.ua5.ua4.uaa_2;

public final class StageBenchmarkSchema implements ua5_2<StageBenchmarkMessage, uaa_2> {
    /**
     * One shared instance. It is assigned before the static block builds the field descriptors,
     * because static initializers run in source order.
     */
    public static final StageBenchmarkSchema INSTANCE = new StageBenchmarkSchema();

    // Builds a descriptor for each field with its numeric tag.
    static {
        ua4_2.ua3 nameField = ua4_2.¢("name");
        ValueBuilder valueBuilder = new ValueBuilder();
        valueBuilder.tag(1);
        nameField.¢(valueBuilder.build());
        nameField.¢();
        ua4_2.ua3 stagesField = ua4_2.¢("stages");
        ValueBuilder valueBuilder2 = new ValueBuilder();
        valueBuilder2.tag(2);
        stagesField.¢(valueBuilder2.build());
        stagesField.¢();
        // runMiniBenchmark takes tag 3. Tags 1 to 3 follow declaration order, and each is used
        // once in this schema.
        ua4_2.ua3 runMiniBenchmarkField = ua4_2.¢("runMiniBenchmark");
        ValueBuilder valueBuilder3 = new ValueBuilder();
        valueBuilder3.tag(3);
        runMiniBenchmarkField.¢(valueBuilder3.build());
        runMiniBenchmarkField.¢();
    }

    @Override
    public final void ¢(StageBenchmarkMessage stageBenchmarkMessage, uaa_2 context) {
        throw null;
    }
}
