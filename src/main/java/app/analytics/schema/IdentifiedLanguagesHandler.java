package app.analytics.schema;

import app.analytics.encoding.api.EncoderContext;
import app.analytics.encoding.api.FieldSpec;
import app.analytics.encoding.api.MessageEncoder;

/**
 * Encoder for IdentifiedLanguagesMessage; its one field, identifiedLanguages, uses tag 1, the same
 * number as the singular handler but in a separate message.
 */
public final class IdentifiedLanguagesHandler implements MessageEncoder {
    public static final IdentifiedLanguagesHandler INSTANCE = new IdentifiedLanguagesHandler();

    // Builds the field descriptor with its tag.
    static {
        FieldSpec.Builder identifiedLanguages = FieldSpec.builder("identifiedLanguages");
        TagPropertyBuilder identifiedLanguagesTag = new TagPropertyBuilder();
        identifiedLanguagesTag.setTag(1);
        identifiedLanguages.withProperty(identifiedLanguagesTag.build());
        identifiedLanguages.build();
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        // Other types throw ClassCastException here; null passes.
        IdentifiedLanguagesMessage identifiedLanguagesMessage = (IdentifiedLanguagesMessage) object;
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }
}
