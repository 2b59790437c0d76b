/*
 * Defines a single shared Firebase ObjectEncoder for SettingsTable values. Its static initializer
 * builds protobuf field descriptors for errorCode, isColdCall, imageInfo and options.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ImageDescriptorSchema implements ObjectEncoder {
    /**
     * Created once in the static initializer when the class loads, so every caller shares this
     * instance.
     */
    public static final ImageDescriptorSchema INSTANCE;

    @Override
    public final void encode(final Object o, final Object o2) {
        // The encoder interface passes both arguments as Object, so a value that is not a
        // SettingsTable raises ClassCastException here.
        final SettingsTable settingsTable = (SettingsTable)o;
        final ObjectEncoderContext encoderContext = (ObjectEncoderContext)o2;
        throw null;
    }

    static {
        INSTANCE = new ImageDescriptorSchema();
        // Field specs with tags 1 to 4; the built specs are not kept
        final FieldDescriptor.Builder m = FieldDescriptor.builder("errorCode");
        final AtProtobuf fieldDescriptorBuilder = new AtProtobuf();
        // The tag is set before build(), so the annotation it produces carries that number.
        fieldDescriptorBuilder.tag(1);
        m.withProperty(fieldDescriptorBuilder.build());
        m.build();
        final FieldDescriptor.Builder m2 = FieldDescriptor.builder("isColdCall");
        final AtProtobuf fieldDescriptorBuilder2 = new AtProtobuf();
        fieldDescriptorBuilder2.tag(2);
        m2.withProperty(fieldDescriptorBuilder2.build());
        m2.build();
        final FieldDescriptor.Builder m3 = FieldDescriptor.builder("imageInfo");
        final AtProtobuf fieldDescriptorBuilder3 = new AtProtobuf();
        fieldDescriptorBuilder3.tag(3);
        m3.withProperty(fieldDescriptorBuilder3.build());
        m3.build();
        // Options takes tag 4, which keeps the numbers 1 to 4 distinct, as protobuf requires
        // within one message.
        final FieldDescriptor.Builder m4 = FieldDescriptor.builder("options");
        final AtProtobuf fieldDescriptorBuilder4 = new AtProtobuf();
        fieldDescriptorBuilder4.tag(4);
        m4.withProperty(fieldDescriptorBuilder4.build());
        m4.build();
    }
}
