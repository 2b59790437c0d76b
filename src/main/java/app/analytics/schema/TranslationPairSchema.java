package app.analytics.schema;

import app.analytics.encoding.Encodable;
import app.analytics.encoding.Fields;
import app.analytics.encoding.SchemaWriter;

/**
 * Encodes a TranslationPairEvent, with sourceLanguage as tag 1 and targetLanguage as tag 2.
 */
public final class TranslationPairSchema implements Encodable {

    public static final TranslationPairSchema INSTANCE = new TranslationPairSchema();

    // Builds a descriptor for each field, tagged with its field number.
    static {
        Fields.Field sourceLanguageField = Fields.field("sourceLanguage");
        FieldDescriptorBuilder sourceLanguageDescriptor = new FieldDescriptorBuilder();
        sourceLanguageDescriptor.tag(1);
        sourceLanguageField.setDescriptor(sourceLanguageDescriptor.build());
        sourceLanguageField.end();
        Fields.Field targetLanguageField = Fields.field("targetLanguage");
        FieldDescriptorBuilder targetLanguageDescriptor = new FieldDescriptorBuilder();
        // Each builder is used for one field only and is built once.
        targetLanguageDescriptor.tag(2);
        targetLanguageField.setDescriptor(targetLanguageDescriptor.build());
        targetLanguageField.end();
    }

    @Override
    public final void encode(Object msg, Object out) {
        // Other message types throw ClassCastException here.
        TranslationPairEvent event = (TranslationPairEvent) msg;
        SchemaWriter writer = (SchemaWriter) out;
        throw null;
    }
}
