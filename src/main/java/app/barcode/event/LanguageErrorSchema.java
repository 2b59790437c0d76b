package app.barcode.event;

import uc1.uc3.ua5.ua4.ua4_2;
import uc1.uc3.ua5.ua4.ua5_2;
import uc1.uc3.ua5.ua4.uaa_2;

public final class LanguageErrorSchema implements ua5_2<LanguageErrorMessage, uaa_2> {
    /**
     * One shared instance. Static initializers run in source order, so it exists before the
     * descriptors below are built.
     */
    public static final LanguageErrorSchema INSTANCE = new LanguageErrorSchema();

    // Builds a descriptor for each field with its numeric tag.
    static {
        ua4_2.ua3 languageField = ua4_2.¢("language");
        ValueBuilder valueBuilder = new ValueBuilder();
        valueBuilder.tag(1);
        languageField.¢(valueBuilder.build());
        languageField.¢();
        // errorCode takes tag 2, which is unique within this schema.
        ua4_2.ua3 errorCodeField = ua4_2.¢("errorCode");
        ValueBuilder valueBuilder2 = new ValueBuilder();
        valueBuilder2.tag(2);
        errorCodeField.¢(valueBuilder2.build());
        errorCodeField.¢();
    }

    @Override
    public final void ¢(LanguageErrorMessage languageErrorMessage, uaa_2 context) {
        throw null;
    }
}
