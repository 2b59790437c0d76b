/*
 * Declares the protobuf layout for ApiUsageEvent, a single api field under tag 1, in a static
 * initializer that runs once when the class is first initialized. One shared INSTANCE acts as the
 * encoder for the event.
 */
package app.barcode.event;

import com.google.firebase.encoders.proto.AtProtobuf;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ApiUsageSchema implements ObjectEncoder<ApiUsageEvent> {

    /**
     * The class has no instance fields, so this one object can serve every caller.
     */
    public static final ApiUsageSchema INSTANCE = new ApiUsageSchema();

    // Field descriptor with its protobuf tag; the built descriptor is not kept.
    static {
        FieldDescriptor.Builder apiField = FieldDescriptor.builder("api");
        AtProtobuf valueBuilder = new AtProtobuf();
        valueBuilder.tag(1);
        apiField.withProperty(valueBuilder.build());
        apiField.build();
    }

    // Not implemented; always throws.
    @Override
    public void encode(ApiUsageEvent apiUsageEvent, ObjectEncoderContext context) {
        throw null;
    }
}
