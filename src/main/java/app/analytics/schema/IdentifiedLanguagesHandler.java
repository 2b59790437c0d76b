/*
 * Declares the protobuf encoder for IdentifiedLanguagesMessage as one shared instance, whose
 * static initializer tags its only field, identifiedLanguages, with protobuf number 1; encode
 * takes the message with an ObjectEncoderContext.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class IdentifiedLanguagesHandler implements ObjectEncoder {
    public static final IdentifiedLanguagesHandler INSTANCE = new IdentifiedLanguagesHandler();

    // Builds the field descriptor with its tag.
    static {
        FieldDescriptor.Builder identifiedLanguages = FieldDescriptor.builder("identifiedLanguages");
        AtProtobuf identifiedLanguagesTag = new AtProtobuf();
        // Protobuf tags are scoped to their message, so this tag 1 does not clash with the tag 1
        // in IdentifiedLanguageHandler.
        identifiedLanguagesTag.tag(1);
        identifiedLanguages.withProperty(identifiedLanguagesTag.build());
        identifiedLanguages.build();
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        // Passing an IdentifiedLanguageMessage instead of the plural type throws
        // ClassCastException here.
        IdentifiedLanguagesMessage identifiedLanguagesMessage = (IdentifiedLanguagesMessage) object;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
