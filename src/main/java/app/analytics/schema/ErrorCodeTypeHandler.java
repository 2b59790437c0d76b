package app.analytics.schema;

import app.analytics.encoding.api.EncoderContext;
import app.analytics.encoding.api.FieldSpec;
import app.analytics.encoding.api.MessageEncoder;

/**
 * Encoder for ErrorCodeResponse; it declares the same errorCode field at tag 1 as
 * ErrorCodeHandler, but for a different message type.
 */
public final class ErrorCodeTypeHandler implements MessageEncoder {
    public static final ErrorCodeTypeHandler INSTANCE = new ErrorCodeTypeHandler();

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
        // A non-ErrorCodeResponse argument throws ClassCastException here; null passes the cast.
        ErrorCodeResponse errorCodeMessage = (ErrorCodeResponse) object;
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }
}
