/*
 * Declares the protobuf encoder for DetectorOptionsResultMessage, reached through one shared
 * instance. A static initializer gives detectorOptions protobuf tag 1 and errorCode tag 2, and
 * encode receives the message with an ObjectEncoderContext.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class DetectorOptionsErrorHandler implements ObjectEncoder {
    public static final DetectorOptionsErrorHandler INSTANCE = new DetectorOptionsErrorHandler();

    // Builds the field descriptors with their tags.
    static {
        FieldDescriptor.Builder detectorOptions = FieldDescriptor.builder("detectorOptions");
        AtProtobuf detectorOptionsTag = new AtProtobuf();
        detectorOptionsTag.tag(1);
        detectorOptions.withProperty(detectorOptionsTag.build());
        detectorOptions.build();
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        // Protobuf field numbers must differ within one message, so errorCode takes 2 after
        // detectorOptions took 1.
        errorCodeTag.tag(2);
        errorCode.withProperty(errorCodeTag.build());
        errorCode.build();
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        // Any object other than a DetectorOptionsResultMessage makes this cast throw
        // ClassCastException.
        DetectorOptionsResultMessage detectorOptionsResultMessage = (DetectorOptionsResultMessage) object;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
