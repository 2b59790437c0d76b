/*
 * Declares one shared Firebase ObjectEncoder for LanguageMessage objects. When the class loads,
 * its static initializer builds protobuf field descriptors for confidence with tag 1 and
 * languageCode with tag 2. The encode method casts its two Object arguments to LanguageMessage and
 * ObjectEncoderContext.
 */
package app.barcode.event;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class LanguageEncoder implements ObjectEncoder {

    public static final LanguageEncoder INSTANCE = new LanguageEncoder();

    // Builds the field descriptors with their tags
    static {
        // The field name comes from the string argument, confidence, not from the local name conf.
        FieldDescriptor.Builder conf = FieldDescriptor.builder("confidence");
        AtProtobuf vb = new AtProtobuf();
        vb.tag(1);
        conf.withProperty(vb.build());
        conf.build();
        FieldDescriptor.Builder language_code = FieldDescriptor.builder("languageCode");
        AtProtobuf vb2 = new AtProtobuf();
        vb2.tag(2);
        language_code.withProperty(vb2.build());
        language_code.build();
    }

    @Override
    public final void encode(Object _msg, Object _builder) {
        LanguageMessage msg = (LanguageMessage)_msg;
        ObjectEncoderContext builder = (ObjectEncoderContext)_builder;
        throw null;
    }
}
