/*
 * Declares one shared Firebase ObjectEncoder for IdentifiedLanguagesMessage objects. When the
 * class loads, its static initializer builds one protobuf field descriptor, the plural
 * identifiedLanguages with tag 1. The encode method casts its two Object arguments to
 * IdentifiedLanguagesMessage and ObjectEncoderContext, and a wrong type fails there with
 * ClassCastException.
 */
package app.barcode.event;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class IdentifiedLanguagesEncoder implements ObjectEncoder {

    public static final IdentifiedLanguagesEncoder INSTANCE = new IdentifiedLanguagesEncoder();

    // Builds the field descriptor with its tag
    static {
        FieldDescriptor.Builder identified_language = FieldDescriptor.builder("identifiedLanguages");
        AtProtobuf vb = new AtProtobuf();
        vb.tag(1);
        identified_language.withProperty(vb.build());
        identified_language.build();
    }

    @Override
    public final void encode(Object _msg, Object _builder) {
        IdentifiedLanguagesMessage msg = (IdentifiedLanguagesMessage)_msg;
        ObjectEncoderContext builder = (ObjectEncoderContext)_builder;
        throw null;
    }
}
