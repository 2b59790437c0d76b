/*
 * Declares the protobuf encoder for ErrorCodeMessage as one shared instance, whose static
 * initializer tags the single field errorCode with protobuf number 1; encode takes the message
 * with an ObjectEncoderContext.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ErrorCodeHandler implements ObjectEncoder {
    public static final ErrorCodeHandler INSTANCE = new ErrorCodeHandler();

    // Builds the field descriptor with its tag.
    static {
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        // The lone field still needs an explicit tag, because the descriptor carries its protobuf
        // number.
        errorCodeTag.tag(1);
        errorCode.withProperty(errorCodeTag.build());
        errorCode.build();
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        // Passing anything but an ErrorCodeMessage makes this cast throw ClassCastException.
        ErrorCodeMessage errorCodeMessage = (ErrorCodeMessage) object;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
