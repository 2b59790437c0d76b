/*
 * Declares the protobuf encoder for DetectorOptionsMessage through one shared instance. Its static
 * initializer uses the same names and tags as DetectorOptionsErrorHandler, detectorOptions as 1
 * and errorCode as 2, and encode takes the message with an ObjectEncoderContext.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class DetectorOptionsHandler implements ObjectEncoder {
    public static final DetectorOptionsHandler INSTANCE = new DetectorOptionsHandler();

    // Builds the field descriptors with their tags.
    static {
        FieldDescriptor.Builder detectorOptions = FieldDescriptor.builder("detectorOptions");
        AtProtobuf detectorOptionsTag = new AtProtobuf();
        // Tag 1 becomes the protobuf field number for detectorOptions, attached to the descriptor
        // as an AtProtobuf property.
        detectorOptionsTag.tag(1);
        detectorOptions.withProperty(detectorOptionsTag.build());
        detectorOptions.build();
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        errorCode.withProperty(errorCodeTag.build());
        errorCode.build();
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        DetectorOptionsMessage detectorOptionsMessage = (DetectorOptionsMessage) object;
        // This cast throws ClassCastException unless the framework supplies an
        // ObjectEncoderContext.
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
