/*
 * Declares the protobuf shape of an inference event for a language: the field language gets tag 1
 * and inferenceCommonLogEvent gets tag 2, and a single shared encoder instance serves that message
 * type.
 */
package app.barcode.event;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class LanguageInferenceSchema implements ObjectEncoder<LanguageInferenceMessage> {
    /**
     * This is created during class initialization, before the descriptor block, because static
     * initializers run from top to bottom.
     */
    public static final LanguageInferenceSchema INSTANCE = new LanguageInferenceSchema();

    // Builds a descriptor for each field with its numeric tag.
    static {
        FieldDescriptor.Builder languageField = FieldDescriptor.builder("language");
        AtProtobuf valueBuilder = new AtProtobuf();
        valueBuilder.tag(1);
        languageField.withProperty(valueBuilder.build());
        languageField.build();
        FieldDescriptor.Builder inferenceCommonLogEventField = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf valueBuilder2 = new AtProtobuf();
        // Tag 2 follows tag 1 on language, because field numbers within one message must not
        // repeat.
        valueBuilder2.tag(2);
        inferenceCommonLogEventField.withProperty(valueBuilder2.build());
        inferenceCommonLogEventField.build();
    }

    @Override
    public final void encode(LanguageInferenceMessage languageInferenceMessage, ObjectEncoderContext context) {
        throw null;
    }
}
