package app.analytics.schema;

import app.analytics.encoding.Encodable;
import app.analytics.encoding.Fields;
import app.analytics.encoding.SchemaWriter;

/**
 * Encodes a StageDeviceEvent and registers stageId as tag 1 and device as tag 2.
 */
public final class StageDeviceSchema implements Encodable {

    /**
     * Static initializers run in textual order, so this instance is built before the static block
     * below runs.
     */
    public static final StageDeviceSchema INSTANCE = new StageDeviceSchema();

    // Builds a descriptor for each field, tagged with its field number.
    static {
        Fields.Field stageIdField = Fields.field("stageId");
        FieldDescriptorBuilder stageIdDescriptor = new FieldDescriptorBuilder();
        stageIdDescriptor.tag(1);
        stageIdField.setDescriptor(stageIdDescriptor.build());
        stageIdField.end();
        Fields.Field deviceField = Fields.field("device");
        FieldDescriptorBuilder deviceDescriptor = new FieldDescriptorBuilder();
        deviceDescriptor.tag(2);
        deviceField.setDescriptor(deviceDescriptor.build());
        deviceField.end();
    }

    @Override
    public final void encode(Object msg, Object out) {
        // A msg of any other type throws ClassCastException here.
        StageDeviceEvent event = (StageDeviceEvent) msg;
        SchemaWriter writer = (SchemaWriter) out;
        throw null;
    }
}
