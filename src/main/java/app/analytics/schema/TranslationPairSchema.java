/*
 * Exposes one shared ObjectEncoder for TranslationPairEvent values, with protobuf descriptors
 * numbering sourceLanguage 1 and targetLanguage 2.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class TranslationPairSchema implements ObjectEncoder {

    public static final TranslationPairSchema INSTANCE = new TranslationPairSchema();

    // Builds a descriptor for each field, tagged with its field number.
    static {
        FieldDescriptor.Builder sourceLanguageField = FieldDescriptor.builder("sourceLanguage");
        AtProtobuf sourceLanguageDescriptor = new AtProtobuf();
        // sourceLanguage and targetLanguage need distinct numbers, 1 and 2, because protobuf tells
        // fields apart on the wire by number, not by the names given to the builder.
        sourceLanguageDescriptor.tag(1);
        sourceLanguageField.withProperty(sourceLanguageDescriptor.build());
        sourceLanguageField.build();
        FieldDescriptor.Builder targetLanguageField = FieldDescriptor.builder("targetLanguage");
        AtProtobuf targetLanguageDescriptor = new AtProtobuf();
        targetLanguageDescriptor.tag(2);
        targetLanguageField.withProperty(targetLanguageDescriptor.build());
        targetLanguageField.build();
    }

    @Override
    public final void encode(Object msg, Object out) {
        // The message must be a TranslationPairEvent and the output an ObjectEncoderContext;
        // either mismatch raises ClassCastException.
        TranslationPairEvent event = (TranslationPairEvent) msg;
        ObjectEncoderContext writer = (ObjectEncoderContext) out;
        throw null;
    }
}
