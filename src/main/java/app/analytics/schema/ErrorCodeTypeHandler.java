/*
 * Declares the protobuf encoder for ErrorCodeResponse, laid out like ErrorCodeHandler: one shared
 * instance, a static initializer giving errorCode protobuf tag 1, and encode taking the response
 * with an ObjectEncoderContext.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ErrorCodeTypeHandler implements ObjectEncoder {
    public static final ErrorCodeTypeHandler INSTANCE = new ErrorCodeTypeHandler();

    // Builds the field descriptor with its tag.
    static {
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        errorCode.withProperty(errorCodeTag.build());
        errorCode.build();
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        // The cast target is ErrorCodeResponse, so an ErrorCodeMessage passed here throws
        // ClassCastException.
        ErrorCodeResponse errorCodeMessage = (ErrorCodeResponse) object;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
