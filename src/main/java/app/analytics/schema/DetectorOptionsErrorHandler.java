package app.analytics.schema;

import app.analytics.encoding.api.EncoderContext;
import app.analytics.encoding.api.FieldSpec;
import app.analytics.encoding.api.MessageEncoder;

/**
 * Encoder for DetectorOptionsResultMessage, with the same layout as DetectorOptionsHandler:
 * detectorOptions at tag 1 and errorCode at tag 2.
 */
public final class DetectorOptionsErrorHandler implements MessageEncoder {
    public static final DetectorOptionsErrorHandler INSTANCE = new DetectorOptionsErrorHandler();

    // Builds the field descriptors with their tags.
    static {
        FieldSpec.Builder detectorOptions = FieldSpec.builder("detectorOptions");
        TagPropertyBuilder detectorOptionsTag = new TagPropertyBuilder();
        detectorOptionsTag.setTag(1);
        detectorOptions.withProperty(detectorOptionsTag.build());
        detectorOptions.build();
        FieldSpec.Builder errorCode = FieldSpec.builder("errorCode");
        TagPropertyBuilder errorCodeTag = new TagPropertyBuilder();
        // errorCode stays at tag 2, apart from detectorOptions at tag 1, so the two fields never
        // share a tag.
        errorCodeTag.setTag(2);
        errorCode.withProperty(errorCodeTag.build());
        errorCode.build();
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        // A non-DetectorOptionsResultMessage argument throws ClassCastException here; null passes
        // the cast.
        DetectorOptionsResultMessage detectorOptionsResultMessage = (DetectorOptionsResultMessage) object;
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }
}
