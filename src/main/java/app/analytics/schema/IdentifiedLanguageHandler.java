/*
 * Declares the protobuf encoder for IdentifiedLanguageMessage as one shared instance, whose static
 * initializer tags its only field, identifiedLanguage, with protobuf number 1; encode takes the
 * message with an ObjectEncoderContext.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class IdentifiedLanguageHandler implements ObjectEncoder {
    public static final IdentifiedLanguageHandler INSTANCE = new IdentifiedLanguageHandler();

    // Builds the field descriptor with its tag.
    static {
        FieldDescriptor.Builder identifiedLanguage = FieldDescriptor.builder("identifiedLanguage");
        AtProtobuf identifiedLanguageTag = new AtProtobuf();
        // With only one field, tag 1 is the whole numbering; adding a second field would need a
        // different number.
        identifiedLanguageTag.tag(1);
        identifiedLanguage.withProperty(identifiedLanguageTag.build());
        identifiedLanguage.build();
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        // Any other type throws ClassCastException here.
        IdentifiedLanguageMessage identifiedLanguageMessage = (IdentifiedLanguageMessage) object;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
