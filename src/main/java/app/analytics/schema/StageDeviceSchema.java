/*
 * Exposes one shared ObjectEncoder for StageDeviceEvent values, with protobuf descriptors
 * numbering stageId 1 and device 2. Encode takes both of its arguments as Object and narrows them
 * by casting.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class StageDeviceSchema implements ObjectEncoder {

    public static final StageDeviceSchema INSTANCE = new StageDeviceSchema();

    // Builds a descriptor for each field, tagged with its field number.
    static {
        FieldDescriptor.Builder stageIdField = FieldDescriptor.builder("stageId");
        AtProtobuf stageIdDescriptor = new AtProtobuf();
        // Each descriptor gets its own AtProtobuf builder, so the tag set here applies to stageId
        // alone and cannot leak into the device descriptor.
        stageIdDescriptor.tag(1);
        stageIdField.withProperty(stageIdDescriptor.build());
        stageIdField.build();
        FieldDescriptor.Builder deviceField = FieldDescriptor.builder("device");
        AtProtobuf deviceDescriptor = new AtProtobuf();
        deviceDescriptor.tag(2);
        deviceField.withProperty(deviceDescriptor.build());
        deviceField.build();
    }

    @Override
    public final void encode(Object msg, Object out) {
        // Input that is not a StageDeviceEvent fails this cast.
        StageDeviceEvent event = (StageDeviceEvent) msg;
        ObjectEncoderContext writer = (ObjectEncoderContext) out;
        throw null;
    }
}
