package app.analytics.schema;

import app.analytics.encoding.api.EncoderContext;
import app.analytics.encoding.api.FieldSpec;
import app.analytics.encoding.api.MessageEncoder;

/**
 * Encoder for DetectorOptionsMessage with two fields: detectorOptions at tag 1 and errorCode at
 * tag 2.
 */
public final class DetectorOptionsHandler implements MessageEncoder {
    public static final DetectorOptionsHandler INSTANCE = new DetectorOptionsHandler();

    // Builds the field descriptors with their tags.
    static {
        FieldSpec.Builder detectorOptions = FieldSpec.builder("detectorOptions");
        TagPropertyBuilder detectorOptionsTag = new TagPropertyBuilder();
        detectorOptionsTag.setTag(1);
        detectorOptions.withProperty(detectorOptionsTag.build());
        detectorOptions.build();
        FieldSpec.Builder errorCode = FieldSpec.builder("errorCode");
        TagPropertyBuilder errorCodeTag = new TagPropertyBuilder();
        // Tag 2 keeps errorCode apart from detectorOptions at tag 1, so each field in the message
        // has its own tag.
        errorCodeTag.setTag(2);
        errorCode.withProperty(errorCodeTag.build());
        errorCode.build();
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        // Other message types fail this cast with ClassCastException; null passes.
        DetectorOptionsMessage detectorOptionsMessage = (DetectorOptionsMessage) object;
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }
}
