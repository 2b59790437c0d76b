/*
 * Maps an event made of a language and an error code onto protobuf fields for the Firebase
 * encoder, giving language tag 1 and errorCode tag 2, and publishes one shared encoder instance.
 */
package app.barcode.event;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class LanguageErrorSchema implements ObjectEncoder<LanguageErrorMessage> {
    public static final LanguageErrorSchema INSTANCE = new LanguageErrorSchema();

    // Builds a descriptor for each field with its numeric tag.
    static {
        // Each field goes through the same three steps: name the descriptor, attach an AtProtobuf
        // property carrying the tag, then build it; a field added here needs the next free tag, 3.
        FieldDescriptor.Builder languageField = FieldDescriptor.builder("language");
        AtProtobuf valueBuilder = new AtProtobuf();
        valueBuilder.tag(1);
        languageField.withProperty(valueBuilder.build());
        languageField.build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf valueBuilder2 = new AtProtobuf();
        valueBuilder2.tag(2);
        errorCodeField.withProperty(valueBuilder2.build());
        errorCodeField.build();
    }

    @Override
    public final void encode(LanguageErrorMessage languageErrorMessage, ObjectEncoderContext context) {
        throw null;
    }
}
