package app.analytics.schema;

import app.analytics.encoding.Encodable;
import app.analytics.encoding.Fields;
import app.analytics.encoding.SchemaWriter;

/**
 * Encodes a MetricSamplesEvent with numSamples, errorCode and metricResults as tags 1, 2 and 3.
 */
public final class MetricSamplesSchema implements Encodable {

    /**
     * Static initializers run in textual order, so this instance is created before the static
     * block runs.
     */
    public static final MetricSamplesSchema INSTANCE = new MetricSamplesSchema();

    // Builds a descriptor for each field, tagged with its field number.
    static {
        Fields.Field numSamplesField = Fields.field("numSamples");
        FieldDescriptorBuilder numSamplesDescriptor = new FieldDescriptorBuilder();
        numSamplesDescriptor.tag(1);
        numSamplesField.setDescriptor(numSamplesDescriptor.build());
        numSamplesField.end();
        Fields.Field errorCodeField = Fields.field("errorCode");
        FieldDescriptorBuilder errorCodeDescriptor = new FieldDescriptorBuilder();
        // errorCode is tag 2 here but tag 3 in DurationErrorSchema, because tags are numbered per
        // schema.
        errorCodeDescriptor.tag(2);
        errorCodeField.setDescriptor(errorCodeDescriptor.build());
        errorCodeField.end();
        Fields.Field metricResultsField = Fields.field("metricResults");
        FieldDescriptorBuilder metricResultsDescriptor = new FieldDescriptorBuilder();
        metricResultsDescriptor.tag(3);
        metricResultsField.setDescriptor(metricResultsDescriptor.build());
        metricResultsField.end();
    }

    @Override
    public final void encode(Object msg, Object out) {
        // msg must be a MetricSamplesEvent and out a SchemaWriter, or the casts throw
        // ClassCastException.
        MetricSamplesEvent event = (MetricSamplesEvent) msg;
        SchemaWriter writer = (SchemaWriter) out;
        throw null;
    }
}
