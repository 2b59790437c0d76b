package app.barcode.event;

import app.encoders.EncoderContext;
import app.encoders.FieldSpec;
import app.encoders.MessageEncoder;

public final class ErrorStatusEncoder implements MessageEncoder {

    public static final ErrorStatusEncoder INSTANCE = new ErrorStatusEncoder();

    // Builds the field descriptor with its tag
    static {
        FieldSpec.Builder errorCode = FieldSpec.builder("errorCode");
        ValueBuilder vb = new ValueBuilder();
        // The single field errorCode takes tag 1.
        vb.setTag(1);
        errorCode.withProperty(vb.build());
        errorCode.build();
    }

    @Override
    public final void encode(Object _msg, Object _builder) {
        ErrorStatusMessage msg = (ErrorStatusMessage)_msg;
        EncoderContext builder = (EncoderContext)_builder;
        throw null;
    }
}
