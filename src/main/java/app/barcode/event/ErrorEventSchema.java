package app.barcode.event;

import com.google.firebase.encoders.proto.AtProtobuf;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for ErrorEvent. It holds no state, so the single INSTANCE serves every caller.
 */
public final class ErrorEventSchema implements ObjectEncoder<ErrorEvent> {

    public static final ErrorEventSchema INSTANCE = new ErrorEventSchema();

    // Field descriptors with their protobuf tags; the built descriptors are not kept.
    static {
        // Tags 1 to 3 follow field order: source, errorCode, errorMessage. Each field gets its own
        // AtProtobuf, so no tag is shared.
        FieldDescriptor.Builder sourceField = FieldDescriptor.builder("source");
        AtProtobuf valueBuilder = new AtProtobuf();
        valueBuilder.tag(1);
        sourceField.withProperty(valueBuilder.build());
        sourceField.build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf valueBuilder2 = new AtProtobuf();
        valueBuilder2.tag(2);
        errorCodeField.withProperty(valueBuilder2.build());
        errorCodeField.build();
        FieldDescriptor.Builder errorMessageField = FieldDescriptor.builder("errorMessage");
        AtProtobuf valueBuilder3 = new AtProtobuf();
        valueBuilder3.tag(3);
        errorMessageField.withProperty(valueBuilder3.build());
        errorMessageField.build();
    }

    // Not implemented; always throws.
    @Override
    public void encode(ErrorEvent errorEvent, ObjectEncoderContext context) {
        throw null;
    }
}
