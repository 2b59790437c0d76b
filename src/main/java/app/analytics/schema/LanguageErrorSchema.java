package app.analytics.schema;

import app.analytics.encoding.Encodable;
import app.analytics.encoding.Fields;
import app.analytics.encoding.SchemaWriter;

/**
 * Encodes a LanguageErrorEvent and registers language as tag 1 and errorCode as tag 2.
 */
public final class LanguageErrorSchema implements Encodable {

    public static final LanguageErrorSchema INSTANCE = new LanguageErrorSchema();

    // Builds a descriptor for each field, tagged with its field number.
    static {
        Fields.Field languageField = Fields.field("language");
        FieldDescriptorBuilder languageDescriptor = new FieldDescriptorBuilder();
        // Tag numbers are distinct within this schema and follow declaration order, starting at 1.
        languageDescriptor.tag(1);
        languageField.setDescriptor(languageDescriptor.build());
        languageField.end();
        Fields.Field errorCodeField = Fields.field("errorCode");
        FieldDescriptorBuilder errorCodeDescriptor = new FieldDescriptorBuilder();
        errorCodeDescriptor.tag(2);
        errorCodeField.setDescriptor(errorCodeDescriptor.build());
        errorCodeField.end();
    }

    @Override
    public final void encode(Object msg, Object out) {
        // A msg of any other type throws ClassCastException here.
        LanguageErrorEvent event = (LanguageErrorEvent) msg;
        SchemaWriter writer = (SchemaWriter) out;
        throw null;
    }
}
