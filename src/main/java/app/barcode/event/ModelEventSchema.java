/*
 * Declares the protobuf layout for ModelEvent: modelType, isDownloaded and modelName under tags 1,
 * 2 and 3. The descriptors are set up once in a static initializer when the class is first
 * initialized, and INSTANCE is the single shared encoder.
 */
package app.barcode.event;

import com.google.firebase.encoders.proto.AtProtobuf;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelEventSchema implements ObjectEncoder<ModelEvent> {

    /**
     * The class has no instance fields, so one shared object serves every caller.
     */
    public static final ModelEventSchema INSTANCE = new ModelEventSchema();

    // Field descriptors with their protobuf tags; the built descriptors are not kept.
    static {
        FieldDescriptor.Builder modelTypeField = FieldDescriptor.builder("modelType");
        AtProtobuf valueBuilder = new AtProtobuf();
        valueBuilder.tag(1);
        modelTypeField.withProperty(valueBuilder.build());
        modelTypeField.build();
        // isDownloaded gets a separate AtProtobuf with tag 2, so its tag stays apart from
        // modelType's.
        FieldDescriptor.Builder isDownloadedField = FieldDescriptor.builder("isDownloaded");
        AtProtobuf valueBuilder2 = new AtProtobuf();
        valueBuilder2.tag(2);
        isDownloadedField.withProperty(valueBuilder2.build());
        isDownloadedField.build();
        FieldDescriptor.Builder modelNameField = FieldDescriptor.builder("modelName");
        AtProtobuf valueBuilder3 = new AtProtobuf();
        valueBuilder3.tag(3);
        modelNameField.withProperty(valueBuilder3.build());
        modelNameField.build();
    }

    // Not implemented; always throws.
    @Override
    public void encode(ModelEvent modelEvent, ObjectEncoderContext context) {
        throw null;
    }
}
