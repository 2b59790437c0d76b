package app.barcode.event;

import uc1.uc3.ua5.ua4.ua4_2;
import uc1.uc3.ua5.ua4.ua5_2;
import uc1.uc3.ua5.ua4.uaa_2;

public final class LanguageInferenceSchema implements ua5_2<LanguageInferenceMessage, uaa_2> {
    /**
     * One shared instance, assigned before the field descriptors below are built.
     */
    public static final LanguageInferenceSchema INSTANCE = new LanguageInferenceSchema();

    // Builds a descriptor for each field with its numeric tag.
    static {
        ua4_2.ua3 languageField = ua4_2.¢("language");
        ValueBuilder valueBuilder = new ValueBuilder();
        valueBuilder.tag(1);
        languageField.¢(valueBuilder.build());
        languageField.¢();
        // inferenceCommonLogEvent takes tag 2 on its own builder, and tag 1 stays with language.
        ua4_2.ua3 inferenceCommonLogEventField = ua4_2.¢("inferenceCommonLogEvent");
        ValueBuilder valueBuilder2 = new ValueBuilder();
        valueBuilder2.tag(2);
        inferenceCommonLogEventField.¢(valueBuilder2.build());
        inferenceCommonLogEventField.¢();
    }

    @Override
    public final void ¢(LanguageInferenceMessage languageInferenceMessage, uaa_2 context) {
        throw null;
    }
}
