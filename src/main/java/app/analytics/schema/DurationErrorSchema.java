package app.analytics.schema;

import app.analytics.encoding.Encodable;
import app.analytics.encoding.Fields;
import app.analytics.encoding.SchemaWriter;

/**
 * Encodes a DurationErrorEvent with three fields, language, durationMs and errorCode, tagged 1 to
 * 3 in that order.
 */
public final class DurationErrorSchema implements Encodable {

    /**
     * This instance is created before the static block runs. Another class reading INSTANCE still
     * waits for class initialization to finish.
     */
    public static final DurationErrorSchema INSTANCE = new DurationErrorSchema();

    // Builds a descriptor for each field, tagged with its field number.
    static {
        Fields.Field languageField = Fields.field("language");
        FieldDescriptorBuilder languageDescriptor = new FieldDescriptorBuilder();
        languageDescriptor.tag(1);
        languageField.setDescriptor(languageDescriptor.build());
        languageField.end();
        Fields.Field durationMsField = Fields.field("durationMs");
        FieldDescriptorBuilder durationMsDescriptor = new FieldDescriptorBuilder();
        durationMsDescriptor.tag(2);
        durationMsField.setDescriptor(durationMsDescriptor.build());
        durationMsField.end();
        Fields.Field errorCodeField = Fields.field("errorCode");
        FieldDescriptorBuilder errorCodeDescriptor = new FieldDescriptorBuilder();
        // Tags 1 to 3 are all taken, and each field needs its own number.
        errorCodeDescriptor.tag(3);
        errorCodeField.setDescriptor(errorCodeDescriptor.build());
        errorCodeField.end();
    }

    @Override
    public final void encode(Object msg, Object out) {
        // Other message types throw ClassCastException here.
        DurationErrorEvent event = (DurationErrorEvent) msg;
        SchemaWriter writer = (SchemaWriter) out;
        throw null;
    }
}
