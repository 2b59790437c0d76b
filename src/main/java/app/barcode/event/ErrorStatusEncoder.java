/*
 * Declares one shared Firebase ObjectEncoder for ErrorStatusMessage objects. When the class loads,
 * its static initializer builds a single protobuf field descriptor, errorCode with tag 1. The
 * encode method casts its two Object arguments to ErrorStatusMessage and ObjectEncoderContext.
 */
package app.barcode.event;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ErrorStatusEncoder implements ObjectEncoder {

    public static final ErrorStatusEncoder INSTANCE = new ErrorStatusEncoder();

    // Builds the field descriptor with its tag
    static {
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        AtProtobuf vb = new AtProtobuf();
        vb.tag(1);
        errorCode.withProperty(vb.build());
        errorCode.build();
    }

    @Override
    public final void encode(Object _msg, Object _builder) {
        ErrorStatusMessage msg = (ErrorStatusMessage)_msg;
        ObjectEncoderContext builder = (ObjectEncoderContext)_builder;
        throw null;
    }
}
