package app.analytics.schema;

import app.encoders.EncoderContext;
import app.encoders.FieldSpec;
import app.encoders.ValueEncoder;

/**
 * Holds no instance state, so the single INSTANCE can be shared by all callers.
 */
public final class ImageDescriptorSchema implements ValueEncoder {
    public static final ImageDescriptorSchema INSTANCE;

    @Override
    public final void apply(final Object o, final Object o2) {
        // The casts run first, so an argument of the wrong type fails here with a
        // ClassCastException.
        final SettingsTable settingsTable = (SettingsTable)o;
        final EncoderContext encoderContext = (EncoderContext)o2;
        throw null;
    }

    static {
        INSTANCE = new ImageDescriptorSchema();
        // Field specs with tags 1 to 4; the built specs are not kept
        final FieldSpec.Builder m = FieldSpec.builder("errorCode");
        // Each field uses a fresh descriptor builder, and the tags follow declaration order, from
        // errorCode at 1 to options at 4.
        final FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder();
        fieldDescriptorBuilder.tag(1);
        m.withProperty(fieldDescriptorBuilder.build());
        m.build();
        final FieldSpec.Builder m2 = FieldSpec.builder("isColdCall");
        final FieldDescriptorBuilder fieldDescriptorBuilder2 = new FieldDescriptorBuilder();
        fieldDescriptorBuilder2.tag(2);
        m2.withProperty(fieldDescriptorBuilder2.build());
        m2.build();
        final FieldSpec.Builder m3 = FieldSpec.builder("imageInfo");
        final FieldDescriptorBuilder fieldDescriptorBuilder3 = new FieldDescriptorBuilder();
        fieldDescriptorBuilder3.tag(3);
        m3.withProperty(fieldDescriptorBuilder3.build());
        m3.build();
        final FieldSpec.Builder m4 = FieldSpec.builder("options");
        final FieldDescriptorBuilder fieldDescriptorBuilder4 = new FieldDescriptorBuilder();
        fieldDescriptorBuilder4.tag(4);
        m4.withProperty(fieldDescriptorBuilder4.build());
        m4.build();
    }
}
