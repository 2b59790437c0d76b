package app.barcode.event;

import app.encoders.EncoderContext;
import app.encoders.FieldSpec;
import app.encoders.MessageEncoder;
import java.io.IOException;

public final class ErrorCodeEncoder2 implements MessageEncoder {

    public static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();
    /**
     * Final and set once in the static block below.
     */
    public static final FieldSpec ERROR_CODE_FIELD;

    static {
        FieldSpec.Builder errorCode = FieldSpec.builder("errorCode");
        ValueBuilder vb = new ValueBuilder();
        vb.setTag(1);
        errorCode.withProperty(vb.build());
        ERROR_CODE_FIELD = errorCode.build();
    }

    @Override
    public final void encode(Object _msg, Object _builder) throws IOException {
        Action msg = (Action)_msg;
        EncoderContext builder = (EncoderContext)_builder;
        builder.add(ERROR_CODE_FIELD, msg.getErrorCode());
    }
}
