/*
 * Declares the protobuf layout for EventOptions: options, eventType and errorCode under tags 1, 2
 * and 3. The descriptors are set up in a static initializer that runs once, when the class is
 * first initialized, for example on first access to INSTANCE, which is the shared encoder.
 */
package app.barcode.event;

import com.google.firebase.encoders.proto.AtProtobuf;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EventOptionsSchema implements ObjectEncoder<EventOptions> {

    /**
     * The class has no instance fields, so one shared object is enough.
     */
    public static final EventOptionsSchema INSTANCE = new EventOptionsSchema();

    // Field descriptors with their protobuf tags; the built descriptors are not kept.
    static {
        FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
        AtProtobuf valueBuilder = new AtProtobuf();
        // Each field builds its own AtProtobuf, so this tag belongs to options alone.
        valueBuilder.tag(1);
        optionsField.withProperty(valueBuilder.build());
        optionsField.build();
        FieldDescriptor.Builder eventTypeField = FieldDescriptor.builder("eventType");
        AtProtobuf valueBuilder2 = new AtProtobuf();
        valueBuilder2.tag(2);
        eventTypeField.withProperty(valueBuilder2.build());
        eventTypeField.build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf valueBuilder3 = new AtProtobuf();
        valueBuilder3.tag(3);
        errorCodeField.withProperty(valueBuilder3.build());
        errorCodeField.build();
    }

    // Not implemented; always throws.
    @Override
    public void encode(EventOptions eventOptions, ObjectEncoderContext context) {
        throw null;
    }
}
