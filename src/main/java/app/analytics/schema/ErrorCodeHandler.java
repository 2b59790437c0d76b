package app.analytics.schema;

import app.analytics.encoding.api.EncoderContext;
import app.analytics.encoding.api.FieldSpec;
import app.analytics.encoding.api.MessageEncoder;

/**
 * Encoder for ErrorCodeMessage, with one field, errorCode, under tag 1.
 */
public final class ErrorCodeHandler implements MessageEncoder {
    public static final ErrorCodeHandler INSTANCE = new ErrorCodeHandler();

    // Builds the field descriptor with its tag.
    static {
        FieldSpec.Builder errorCode = FieldSpec.builder("errorCode");
        TagPropertyBuilder errorCodeTag = new TagPropertyBuilder();
        errorCodeTag.setTag(1);
        errorCode.withProperty(errorCodeTag.build());
        errorCode.build();
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        // Any other message type fails this cast with ClassCastException; a null object passes it.
        ErrorCodeMessage errorCodeMessage = (ErrorCodeMessage) object;
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }
}
