package app.barcode.event;

import app.encoders.EncoderContext;
import app.encoders.FieldSpec;
import app.encoders.MessageEncoder;

public final class DetectorOptionsEncoder2 implements MessageEncoder {

    public static final DetectorOptionsEncoder2 INSTANCE = new DetectorOptionsEncoder2();

    // Builds the field descriptors with their tags
    static {
        FieldSpec.Builder detectorOptionsId = FieldSpec.builder("detectorOptions");
        ValueBuilder vb = new ValueBuilder();
        // detectorOptions takes tag 1; the second field is registered under the name errorCode
        // with tag 2.
        vb.setTag(1);
        detectorOptionsId.withProperty(vb.build());
        detectorOptionsId.build();
        FieldSpec.Builder detector_option = FieldSpec.builder("errorCode");
        ValueBuilder vb2 = new ValueBuilder();
        vb2.setTag(2);
        detector_option.withProperty(vb2.build());
        detector_option.build();
    }

    @Override
    public final void encode(Object _msg, Object _builder) {
        DetectorOptionsMessage msg = (DetectorOptionsMessage)_msg;
        EncoderContext builder = (EncoderContext)_builder;
        throw null;
    }
}
