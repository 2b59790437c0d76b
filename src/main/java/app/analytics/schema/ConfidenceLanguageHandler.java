package app.analytics.schema;

import app.analytics.encoding.api.EncoderContext;
import app.analytics.encoding.api.FieldSpec;
import app.analytics.encoding.api.MessageEncoder;

/**
 * Encoder for ConfidenceLanguageMessage: confidence at tag 1, languageCode at tag 2.
 */
public final class ConfidenceLanguageHandler implements MessageEncoder {
    public static final ConfidenceLanguageHandler INSTANCE = new ConfidenceLanguageHandler();

    // Builds the field descriptors with their tags.
    static {
        FieldSpec.Builder confidence = FieldSpec.builder("confidence");
        TagPropertyBuilder confidenceTag = new TagPropertyBuilder();
        confidenceTag.setTag(1);
        confidence.withProperty(confidenceTag.build());
        confidence.build();
        FieldSpec.Builder languageCode = FieldSpec.builder("languageCode");
        TagPropertyBuilder languageCodeTag = new TagPropertyBuilder();
        // languageCode takes tag 2 so it never shares a tag with confidence at tag 1.
        languageCodeTag.setTag(2);
        languageCode.withProperty(languageCodeTag.build());
        languageCode.build();
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        // Casting fails with ClassCastException for other types, while a null object passes
        // through.
        ConfidenceLanguageMessage confidenceLanguageMessage = (ConfidenceLanguageMessage) object;
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }
}
