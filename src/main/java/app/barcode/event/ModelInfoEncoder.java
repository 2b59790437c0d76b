package app.barcode.event;

import app.encoders.EncoderContext;
import app.encoders.FieldSpec;
import app.encoders.MessageEncoder;

public final class ModelInfoEncoder implements MessageEncoder {

    /**
     * The class has no instance state, so this single instance can be shared by all callers.
     */
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    // Builds the field descriptors with their tags
    static {
        FieldSpec.Builder name = FieldSpec.builder("name");
        ValueBuilder vb = new ValueBuilder();
        // Tags run 1 to 4 in field order: name, type, version, featureLevel.
        vb.setTag(1);
        name.withProperty(vb.build());
        name.build();
        FieldSpec.Builder type = FieldSpec.builder("type");
        ValueBuilder vb2 = new ValueBuilder();
        vb2.setTag(2);
        type.withProperty(vb2.build());
        type.build();
        FieldSpec.Builder version = FieldSpec.builder("version");
        ValueBuilder vb3 = new ValueBuilder();
        vb3.setTag(3);
        version.withProperty(vb3.build());
        version.build();
        FieldSpec.Builder featureLevel = FieldSpec.builder("featureLevel");
        ValueBuilder vb4 = new ValueBuilder();
        vb4.setTag(4);
        featureLevel.withProperty(vb4.build());
        featureLevel.build();
    }

    @Override
    public final void encode(Object _msg, Object _builder) {
        ModelInfoMessage msg = (ModelInfoMessage)_msg;
        EncoderContext builder = (EncoderContext)_builder;
        throw null;
    }
}
