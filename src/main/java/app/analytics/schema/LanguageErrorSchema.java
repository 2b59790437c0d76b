/*
 * Exposes one shared ObjectEncoder for LanguageErrorEvent values, declaring protobuf descriptors
 * for language as field 1 and errorCode as field 2.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class LanguageErrorSchema implements ObjectEncoder {

    public static final LanguageErrorSchema INSTANCE = new LanguageErrorSchema();

    // Builds a descriptor for each field, tagged with its field number.
    static {
        FieldDescriptor.Builder languageField = FieldDescriptor.builder("language");
        AtProtobuf languageDescriptor = new AtProtobuf();
        languageDescriptor.tag(1);
        // withProperty attaches the built AtProtobuf annotation, which is what carries field
        // number 1 into the descriptor; the builder name alone has no number.
        languageField.withProperty(languageDescriptor.build());
        languageField.build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeDescriptor = new AtProtobuf();
        errorCodeDescriptor.tag(2);
        errorCodeField.withProperty(errorCodeDescriptor.build());
        errorCodeField.build();
    }

    @Override
    public final void encode(Object msg, Object out) {
        // Only a LanguageErrorEvent is accepted; any other message throws ClassCastException at
        // this cast.
        LanguageErrorEvent event = (LanguageErrorEvent) msg;
        ObjectEncoderContext writer = (ObjectEncoderContext) out;
        throw null;
    }
}
