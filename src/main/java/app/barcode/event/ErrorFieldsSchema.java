package app.barcode.event;

import uc1.uc3.ua5.ua4.ua4_2;
import uc1.uc3.ua5.ua4.ua5_2;
import uc1.uc3.ua5.ua4.uaa_2;

public final class ErrorFieldsSchema implements ua5_2<ErrorFieldsMessage, uaa_2> {
    /**
     * One shared instance. Static initializers run in source order, so it is set before the static
     * block below runs.
     */
    public static final ErrorFieldsSchema INSTANCE = new ErrorFieldsSchema();

    // Builds a descriptor for each field with its numeric tag.
    static {
        ua4_2.ua3 errorSpaceField = ua4_2.¢("errorSpace");
        ValueBuilder valueBuilder = new ValueBuilder();
        valueBuilder.tag(1);
        errorSpaceField.¢(valueBuilder.build());
        errorSpaceField.¢();
        // errorCode takes tag 2, distinct from the tag 1 on errorSpace.
        ua4_2.ua3 errorCodeField = ua4_2.¢("errorCode");
        ValueBuilder valueBuilder2 = new ValueBuilder();
        valueBuilder2.tag(2);
        errorCodeField.¢(valueBuilder2.build());
        errorCodeField.¢();
    }

    @Override
    public final void ¢(ErrorFieldsMessage message, uaa_2 context) {
        throw null;
    }
}
