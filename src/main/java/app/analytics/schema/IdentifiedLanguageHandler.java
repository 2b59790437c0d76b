package app.analytics.schema;

import app.analytics.encoding.api.EncoderContext;
import app.analytics.encoding.api.FieldSpec;
import app.analytics.encoding.api.MessageEncoder;

/**
 * Encoder for IdentifiedLanguageMessage, whose single field identifiedLanguage sits at tag 1.
 */
public final class IdentifiedLanguageHandler implements MessageEncoder {
    public static final IdentifiedLanguageHandler INSTANCE = new IdentifiedLanguageHandler();

    // Builds the field descriptor with its tag.
    static {
        FieldSpec.Builder identifiedLanguage = FieldSpec.builder("identifiedLanguage");
        TagPropertyBuilder identifiedLanguageTag = new TagPropertyBuilder();
        identifiedLanguageTag.setTag(1);
        identifiedLanguage.withProperty(identifiedLanguageTag.build());
        identifiedLanguage.build();
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        // Other message types fail here with ClassCastException; a null object passes the cast.
        IdentifiedLanguageMessage identifiedLanguageMessage = (IdentifiedLanguageMessage) object;
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }
}
