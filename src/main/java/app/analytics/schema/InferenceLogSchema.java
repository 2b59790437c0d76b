package app.analytics.schema;

import app.analytics.encoding.Encodable;
import app.analytics.encoding.Fields;
import app.analytics.encoding.SchemaWriter;

/**
 * Encodes a LanguageInferenceEvent, not a type named after this class. Its fields are language
 * (tag 1) and inferenceCommonLogEvent (tag 2).
 */
public final class InferenceLogSchema implements Encodable {

    public static final InferenceLogSchema INSTANCE = new InferenceLogSchema();

    // Builds a descriptor for each field, tagged with its field number.
    static {
        Fields.Field languageField = Fields.field("language");
        FieldDescriptorBuilder languageDescriptor = new FieldDescriptorBuilder();
        languageDescriptor.tag(1);
        languageField.setDescriptor(languageDescriptor.build());
        // Each field's descriptor is set before end() is called on that field.
        languageField.end();
        Fields.Field inferenceCommonLogEventField = Fields.field("inferenceCommonLogEvent");
        FieldDescriptorBuilder inferenceCommonLogEventDescriptor = new FieldDescriptorBuilder();
        inferenceCommonLogEventDescriptor.tag(2);
        inferenceCommonLogEventField.setDescriptor(inferenceCommonLogEventDescriptor.build());
        inferenceCommonLogEventField.end();
    }

    @Override
    public final void encode(Object msg, Object out) {
        // msg must be a LanguageInferenceEvent and out a SchemaWriter, or the casts throw
        // ClassCastException.
        LanguageInferenceEvent event = (LanguageInferenceEvent) msg;
        SchemaWriter writer = (SchemaWriter) out;
        throw null;
    }
}
