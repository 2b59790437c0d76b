package app.analytics.schema;

import app.analytics.encoding.Encodable;
import app.analytics.encoding.Fields;
import app.analytics.encoding.SchemaWriter;

/**
 * Encodes an OkResultEvent. Unlike in MetricResultSchema, result comes first here as tag 1, with
 * ok as tag 2.
 */
public final class OkResultSchema implements Encodable {

    public static final OkResultSchema INSTANCE = new OkResultSchema();

    // Builds a descriptor for each field, tagged with its field number.
    static {
        Fields.Field resultField = Fields.field("result");
        FieldDescriptorBuilder resultDescriptor = new FieldDescriptorBuilder();
        resultDescriptor.tag(1);
        resultField.setDescriptor(resultDescriptor.build());
        resultField.end();
        Fields.Field okField = Fields.field("ok");
        FieldDescriptorBuilder okDescriptor = new FieldDescriptorBuilder();
        okDescriptor.tag(2);
        okField.setDescriptor(okDescriptor.build());
        okField.end();
    }

    @Override
    public final void encode(Object msg, Object out) {
        // Other message types throw ClassCastException here.
        OkResultEvent event = (OkResultEvent) msg;
        SchemaWriter writer = (SchemaWriter) out;
        throw null;
    }
}
