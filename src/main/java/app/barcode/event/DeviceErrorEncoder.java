package app.barcode.event;

import app.encoders.EncoderContext;
import app.encoders.FieldSpec;
import app.encoders.MessageEncoder;

public final class DeviceErrorEncoder implements MessageEncoder {

    public static final DeviceErrorEncoder INSTANCE = new DeviceErrorEncoder();

    // Builds the field descriptors with their tags
    static {
        FieldSpec.Builder deviceInfos = FieldSpec.builder("deviceInfos");
        ValueBuilder vb = new ValueBuilder();
        // deviceInfos takes tag 1 and errorInfo tag 2.
        vb.setTag(1);
        deviceInfos.withProperty(vb.build());
        deviceInfos.build();
        FieldSpec.Builder errorInfo = FieldSpec.builder("errorInfo");
        ValueBuilder vb2 = new ValueBuilder();
        vb2.setTag(2);
        errorInfo.withProperty(vb2.build());
        errorInfo.build();
    }

    @Override
    public final void encode(Object _msg, Object _builder) {
        DeviceErrorMessage msg = (DeviceErrorMessage)_msg;
        EncoderContext builder = (EncoderContext)_builder;
        throw null;
    }
}
