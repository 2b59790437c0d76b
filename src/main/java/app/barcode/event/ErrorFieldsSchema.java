/*
 * Describes how an error record is laid out for the Firebase protobuf encoder: a
 * class-initialization block pairs the field names errorSpace and errorCode with protobuf tags 1
 * and 2, and one shared encoder object is exposed for the error message type.
 */
package app.barcode.event;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ErrorFieldsSchema implements ObjectEncoder<ErrorFieldsMessage> {
    /**
     * This is created before the static block below runs, because Java runs static initializers in
     * textual order.
     */
    public static final ErrorFieldsSchema INSTANCE = new ErrorFieldsSchema();

    // Builds a descriptor for each field with its numeric tag.
    static {
        FieldDescriptor.Builder errorSpaceField = FieldDescriptor.builder("errorSpace");
        AtProtobuf valueBuilder = new AtProtobuf();
        valueBuilder.tag(1);
        errorSpaceField.withProperty(valueBuilder.build());
        errorSpaceField.build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf valueBuilder2 = new AtProtobuf();
        valueBuilder2.tag(2);
        errorCodeField.withProperty(valueBuilder2.build());
        errorCodeField.build();
    }

    @Override
    public final void encode(ErrorFieldsMessage message, ObjectEncoderContext context) {
        throw null;
    }
}
