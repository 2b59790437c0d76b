/*
 * Declares one shared Firebase ObjectEncoder for EventErrorMessage objects. When the class loads,
 * its static initializer builds protobuf field descriptors for eventType with tag 1 and errorCode
 * with tag 2. These are the same names and tags as in EventErrorDetailsEncoder. The encode method
 * casts its arguments to EventErrorMessage and ObjectEncoderContext.
 */
package app.barcode.event;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class EventErrorEncoder implements ObjectEncoder {

    public static final EventErrorEncoder INSTANCE = new EventErrorEncoder();

    // Builds the field descriptors with their tags
    static {
        // The descriptor is named eventType, taken from the string argument, not from the variable
        // name.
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
        EventErrorMessage msg = (EventErrorMessage)_msg;
        ObjectEncoderContext builder = (ObjectEncoderContext)_builder;
        throw null;
    }
}
