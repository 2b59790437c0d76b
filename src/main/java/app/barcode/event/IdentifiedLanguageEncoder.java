package app.barcode.event;

import app.encoders.EncoderContext;
import app.encoders.FieldSpec;
import app.encoders.MessageEncoder;

public final class IdentifiedLanguageEncoder implements MessageEncoder {

    public static final IdentifiedLanguageEncoder INSTANCE = new IdentifiedLanguageEncoder();

    // Builds the field descriptor with its tag
    static {
        FieldSpec.Builder identified_language = FieldSpec.builder("identifiedLanguage");
        ValueBuilder vb = new ValueBuilder();
        // The single field identifiedLanguage takes tag 1.
        vb.setTag(1);
        identified_language.withProperty(vb.build());
        identified_language.build();
    }

    @Override
    public final void encode(Object _msg, Object _builder) {
        IdentifiedLanguageMessage msg = (IdentifiedLanguageMessage)_msg;
        EncoderContext builder = (EncoderContext)_builder;
        throw null;
    }
}
