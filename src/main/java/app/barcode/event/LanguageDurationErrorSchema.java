package app.barcode.event;

import uc1.uc3.ua5.ua4.ua4_2;
import uc1.uc3.ua5.ua4.ua5_2;
import uc1.uc3.ua5.ua4.uaa_2;

public final class LanguageDurationErrorSchema implements ua5_2<LanguageDurationErrorMessage, uaa_2> {
    /**
     * One shared instance. It is assigned before the static block, since static initializers run
     * in source order.
     */
    public static final LanguageDurationErrorSchema INSTANCE = new LanguageDurationErrorSchema();

    // Builds a descriptor for each field with its numeric tag.
    static {
        ua4_2.ua3 languageField = ua4_2.¢("language");
        ValueBuilder valueBuilder = new ValueBuilder();
        valueBuilder.tag(1);
        languageField.¢(valueBuilder.build());
        languageField.¢();
        // durationMs takes tag 2 between language and errorCode, which follows with tag 3. Each
        // tag appears once.
        ua4_2.ua3 durationMsField = ua4_2.¢("durationMs");
        ValueBuilder valueBuilder2 = new ValueBuilder();
        valueBuilder2.tag(2);
        durationMsField.¢(valueBuilder2.build());
        durationMsField.¢();
        ua4_2.ua3 errorCodeField = ua4_2.¢("errorCode");
        ValueBuilder valueBuilder3 = new ValueBuilder();
        valueBuilder3.tag(3);
        errorCodeField.¢(valueBuilder3.build());
        errorCodeField.¢();
    }

    @Override
    public final void ¢(LanguageDurationErrorMessage languageDurationErrorMessage, uaa_2 context) {
        throw null;
    }
}
