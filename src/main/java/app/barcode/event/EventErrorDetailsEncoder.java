/*
 * Declares one shared Firebase ObjectEncoder for EventMessage objects. When the class loads, its
 * static initializer builds protobuf field descriptors for eventType with tag 1 and errorCode with
 * tag 2, using the AtProtobuf builder. The encode method casts its arguments to EventMessage and
 * ObjectEncoderContext.
 */
package app.barcode.event;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class EventErrorDetailsEncoder implements ObjectEncoder {

    public static final EventErrorDetailsEncoder INSTANCE = new EventErrorDetailsEncoder();

    // Builds the field descriptors with their tags
    static {
        // The field name comes from the string argument, so this descriptor is eventType whatever
        // the local variable is called.
        FieldDescriptor.Builder errorId = FieldDescriptor.builder("eventType");
        AtProtobuf vb = new AtProtobuf();
        vb.tag(1);
        errorId.withProperty(vb.build());
        errorId.build();
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        AtProtobuf vb2 = new AtProtobuf();
        vb2.tag(2);
        errorCode.withProperty(vb2.build());
        errorCode.build();
    }

    @Override
    public final void encode(Object _msg, Object _builder) {
        EventMessage msg = (EventMessage)_msg;
        ObjectEncoderContext builder = (ObjectEncoderContext)_builder;
        throw null;
    }
}
