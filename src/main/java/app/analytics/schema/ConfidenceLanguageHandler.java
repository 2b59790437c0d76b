/*
 * Declares the protobuf encoder for ConfidenceLanguageMessage, shared through a single instance.
 * Its static initializer pairs the field names confidence and languageCode with protobuf tags 1
 * and 2, and encode takes the message with an ObjectEncoderContext.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ConfidenceLanguageHandler implements ObjectEncoder {
    /**
     * One shared instance is enough because the encoder keeps no per-instance state.
     */
    public static final ConfidenceLanguageHandler INSTANCE = new ConfidenceLanguageHandler();

    // Builds the field descriptors with their tags.
    static {
        FieldDescriptor.Builder confidence = FieldDescriptor.builder("confidence");
        AtProtobuf confidenceTag = new AtProtobuf();
        confidenceTag.tag(1);
        confidence.withProperty(confidenceTag.build());
        confidence.build();
        FieldDescriptor.Builder languageCode = FieldDescriptor.builder("languageCode");
        AtProtobuf languageCodeTag = new AtProtobuf();
        languageCodeTag.tag(2);
        languageCode.withProperty(languageCodeTag.build());
        languageCode.build();
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        // A message of any other type makes this cast throw ClassCastException.
        ConfidenceLanguageMessage confidenceLanguageMessage = (ConfidenceLanguageMessage) object;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
