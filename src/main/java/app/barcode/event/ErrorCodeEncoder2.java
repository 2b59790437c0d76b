/*
 * Writes an Action's action info into a protobuf message as field errorCode, tag 1, through one
 * shared Firebase ObjectEncoder. The static initializer builds the descriptor once and stores it
 * in ERROR_CODE_FIELD. The encode method passes that descriptor and the value of getActionInfo to
 * ObjectEncoderContext.add.
 */
package app.barcode.event;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class ErrorCodeEncoder2 implements ObjectEncoder {

    public static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();
    /**
     * Assigned exactly once, in the static block, and class loading finishes before encode can
     * read it.
     */
    public static final FieldDescriptor ERROR_CODE_FIELD;

    static {
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        AtProtobuf vb = new AtProtobuf();
        vb.tag(1);
        errorCode.withProperty(vb.build());
        ERROR_CODE_FIELD = errorCode.build();
    }

    @Override
    public final void encode(Object _msg, Object _builder) throws IOException {
        Action msg = (Action)_msg;
        ObjectEncoderContext builder = (ObjectEncoderContext)_builder;
        // Any IOException that add throws is passed on to the caller, as the method signature
        // declares.
        builder.add(ERROR_CODE_FIELD, msg.getActionInfo());
    }
}
