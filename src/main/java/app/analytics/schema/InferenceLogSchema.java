/*
 * Exposes one shared ObjectEncoder for LanguageInferenceEvent values, with protobuf field
 * descriptors numbering language 1 and inferenceCommonLogEvent 2. Its encode method takes the
 * event and an ObjectEncoderContext typed as Object and casts them itself.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class InferenceLogSchema implements ObjectEncoder {

    public static final InferenceLogSchema INSTANCE = new InferenceLogSchema();

    // Builds a descriptor for each field, tagged with its field number.
    static {
        FieldDescriptor.Builder languageField = FieldDescriptor.builder("language");
        AtProtobuf languageDescriptor = new AtProtobuf();
        languageDescriptor.tag(1);
        languageField.withProperty(languageDescriptor.build());
        languageField.build();
        FieldDescriptor.Builder inferenceCommonLogEventField = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf inferenceCommonLogEventDescriptor = new AtProtobuf();
        // Protobuf identifies a field by this number on the wire, so the number must stay unique
        // within the message and unchanged once data is written.
        inferenceCommonLogEventDescriptor.tag(2);
        inferenceCommonLogEventField.withProperty(inferenceCommonLogEventDescriptor.build());
        inferenceCommonLogEventField.build();
    }

    @Override
    public final void encode(Object msg, Object out) {
        LanguageInferenceEvent event = (LanguageInferenceEvent) msg;
        // The output must be the encoder library's ObjectEncoderContext; any other type fails this
        // cast.
        ObjectEncoderContext writer = (ObjectEncoderContext) out;
        throw null;
    }
}
