/*
 * Defines the protobuf field layout of an event that carries a language, a duration in
 * milliseconds and an error code, tagged 1, 2 and 3 in that order, and exposes a single shared
 * encoder instance for that message type.
 */
package app.barcode.event;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class LanguageDurationErrorSchema implements ObjectEncoder<LanguageDurationErrorMessage> {
    public static final LanguageDurationErrorSchema INSTANCE = new LanguageDurationErrorSchema();

    // Builds a descriptor for each field with its numeric tag.
    static {
        FieldDescriptor.Builder languageField = FieldDescriptor.builder("language");
        AtProtobuf valueBuilder = new AtProtobuf();
        // The tag is the field number written to the wire, and decoders match fields by it rather
        // than by name, so tags must stay unique and unchanged within this message.
        valueBuilder.tag(1);
        languageField.withProperty(valueBuilder.build());
        languageField.build();
        FieldDescriptor.Builder durationMsField = FieldDescriptor.builder("durationMs");
        AtProtobuf valueBuilder2 = new AtProtobuf();
        valueBuilder2.tag(2);
        durationMsField.withProperty(valueBuilder2.build());
        durationMsField.build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf valueBuilder3 = new AtProtobuf();
        valueBuilder3.tag(3);
        errorCodeField.withProperty(valueBuilder3.build());
        errorCodeField.build();
    }

    @Override
    public final void encode(LanguageDurationErrorMessage languageDurationErrorMessage, ObjectEncoderContext context) {
        throw null;
    }
}
