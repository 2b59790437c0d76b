package app.analytics.schema;

import app.analytics.encoding.Encodable;
import app.analytics.encoding.Fields;
import app.analytics.encoding.SchemaWriter;

/**
 * Encodes a MetricResultEvent, with metric as tag 1 and result as tag 2.
 */
public final class MetricResultSchema implements Encodable {

    /**
     * This single shared instance is created before the static block below runs.
     */
    public static final MetricResultSchema INSTANCE = new MetricResultSchema();

    // Builds a descriptor for each field, tagged with its field number.
    static {
        Fields.Field metricField = Fields.field("metric");
        FieldDescriptorBuilder metricDescriptor = new FieldDescriptorBuilder();
        metricDescriptor.tag(1);
        metricField.setDescriptor(metricDescriptor.build());
        metricField.end();
        Fields.Field resultField = Fields.field("result");
        FieldDescriptorBuilder resultDescriptor = new FieldDescriptorBuilder();
        resultDescriptor.tag(2);
        resultField.setDescriptor(resultDescriptor.build());
        resultField.end();
    }

    @Override
    public final void encode(Object msg, Object out) {
        // A msg of another type throws ClassCastException here.
        MetricResultEvent event = (MetricResultEvent) msg;
        SchemaWriter writer = (SchemaWriter) out;
        throw null;
    }
}
