/*
 * Declares one shared Firebase ObjectEncoder for IdentifiedLanguageMessage objects. When the class
 * loads, its static initializer builds one protobuf field descriptor, identifiedLanguage with tag
 * 1. The encode method casts its two Object arguments to IdentifiedLanguageMessage and
 * ObjectEncoderContext, and a wrong type fails there with ClassCastException.
 */
package app.barcode.event;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class IdentifiedLanguageEncoder implements ObjectEncoder {

    public static final IdentifiedLanguageEncoder INSTANCE = new IdentifiedLanguageEncoder();

    // Builds the field descriptor with its tag
    static {
        FieldDescriptor.Builder identified_language = FieldDescriptor.builder("identifiedLanguage");
        AtProtobuf vb = new AtProtobuf();
        vb.tag(1);
        identified_language.withProperty(vb.build());
        identified_language.build();
    }

    @Override
    public final void encode(Object _msg, Object _builder) {
        IdentifiedLanguageMessage msg = (IdentifiedLanguageMessage)_msg;
        ObjectEncoderContext builder = (ObjectEncoderContext)_builder;
        throw null;
    }
}
