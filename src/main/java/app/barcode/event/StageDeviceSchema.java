/*
 * Sets the protobuf field numbering for a record of a stage and a device, with tag 1 for stageId
 * and tag 2 for device, and provides one shared encoder for that message type.
 */
package app.barcode.event;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class StageDeviceSchema implements ObjectEncoder<StageDeviceMessage> {
    public static final StageDeviceSchema INSTANCE = new StageDeviceSchema();

    // Builds a descriptor for each field with its numeric tag.
    static {
        FieldDescriptor.Builder stageIdField = FieldDescriptor.builder("stageId");
        AtProtobuf valueBuilder = new AtProtobuf();
        // build() yields the protobuf annotation that withProperty attaches to the stageId
        // descriptor, and this builder is not reused for the next field.
        valueBuilder.tag(1);
        stageIdField.withProperty(valueBuilder.build());
        stageIdField.build();
        FieldDescriptor.Builder deviceField = FieldDescriptor.builder("device");
        AtProtobuf valueBuilder2 = new AtProtobuf();
        valueBuilder2.tag(2);
        deviceField.withProperty(valueBuilder2.build());
        deviceField.build();
    }

    @Override
    public final void encode(StageDeviceMessage stageDeviceMessage, ObjectEncoderContext context) {
        throw null;
    }
}
