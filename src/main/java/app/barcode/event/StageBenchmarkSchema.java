/*
 * Describes a benchmark record for protobuf encoding, where name, stages and runMiniBenchmark
 * receive tags 1, 2 and 3 in declaration order, and exposes one shared encoder instance for the
 * benchmark message type.
 */
package app.barcode.event;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class StageBenchmarkSchema implements ObjectEncoder<StageBenchmarkMessage> {
    /**
     * Callers share this one instance, and the class keeps no per-message state.
     */
    public static final StageBenchmarkSchema INSTANCE = new StageBenchmarkSchema();

    // Builds a descriptor for each field with its numeric tag.
    static {
        FieldDescriptor.Builder nameField = FieldDescriptor.builder("name");
        AtProtobuf valueBuilder = new AtProtobuf();
        valueBuilder.tag(1);
        nameField.withProperty(valueBuilder.build());
        nameField.build();
        // Tags are assigned in sequence, so a field inserted between existing ones would take a
        // new number such as 4 rather than shifting the tags of stages or runMiniBenchmark.
        FieldDescriptor.Builder stagesField = FieldDescriptor.builder("stages");
        AtProtobuf valueBuilder2 = new AtProtobuf();
        valueBuilder2.tag(2);
        stagesField.withProperty(valueBuilder2.build());
        stagesField.build();
        FieldDescriptor.Builder runMiniBenchmarkField = FieldDescriptor.builder("runMiniBenchmark");
        AtProtobuf valueBuilder3 = new AtProtobuf();
        valueBuilder3.tag(3);
        runMiniBenchmarkField.withProperty(valueBuilder3.build());
        runMiniBenchmarkField.build();
    }

    @Override
    public final void encode(StageBenchmarkMessage stageBenchmarkMessage, ObjectEncoderContext context) {
        throw null;
    }
}
