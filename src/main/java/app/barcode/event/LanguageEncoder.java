package app.barcode.event;

import app.encoders.EncoderContext;
import app.encoders.FieldSpec;
import app.encoders.MessageEncoder;

public final class LanguageEncoder implements MessageEncoder {

    public static final LanguageEncoder INSTANCE = new LanguageEncoder();

    // Builds the field descriptors with their tags
    static {
        FieldSpec.Builder conf = FieldSpec.builder("confidence");
        ValueBuilder vb = new ValueBuilder();
        // confidence takes tag 1 and languageCode tag 2.
        vb.setTag(1);
        conf.withProperty(vb.build());
        conf.build();
        FieldSpec.Builder language_code = FieldSpec.builder("languageCode");
        ValueBuilder vb2 = new ValueBuilder();
        vb2.setTag(2);
        language_code.withProperty(vb2.build());
        language_code.build();
    }

    @Override
    public final void encode(Object _msg, Object _builder) {
        LanguageMessage msg = (LanguageMessage)_msg;
        EncoderContext builder = (EncoderContext)_builder;
        throw null;
    }
}
