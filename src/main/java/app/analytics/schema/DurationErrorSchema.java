/*
 * Exposes one shared ObjectEncoder for DurationErrorEvent values, alongside protobuf field
 * descriptors that number language 1, durationMs 2 and errorCode 3. Callers reach it through
 * INSTANCE and pass the event and an ObjectEncoderContext as plain Objects.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class DurationErrorSchema implements ObjectEncoder {

    /**
     * Static initializers run in source order, so this instance is created before the descriptor
     * block below executes.
     */
    public static final DurationErrorSchema INSTANCE = new DurationErrorSchema();

    // Builds a descriptor for each field, tagged with its field number.
    static {
        FieldDescriptor.Builder languageField = FieldDescriptor.builder("language");
        AtProtobuf languageDescriptor = new AtProtobuf();
        languageDescriptor.tag(1);
        languageField.withProperty(languageDescriptor.build());
        languageField.build();
        FieldDescriptor.Builder durationMsField = FieldDescriptor.builder("durationMs");
        AtProtobuf durationMsDescriptor = new AtProtobuf();
        durationMsDescriptor.tag(2);
        durationMsField.withProperty(durationMsDescriptor.build());
        durationMsField.build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeDescriptor = new AtProtobuf();
        errorCodeDescriptor.tag(3);
        errorCodeField.withProperty(errorCodeDescriptor.build());
        errorCodeField.build();
    }

    @Override
    public final void encode(Object msg, Object out) {
        // The cast is unchecked at compile time, so any message that is not a DurationErrorEvent
        // fails here with ClassCastException.
        DurationErrorEvent event = (DurationErrorEvent) msg;
        ObjectEncoderContext writer = (ObjectEncoderContext) out;
        throw null;
    }
}
