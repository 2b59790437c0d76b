package app.barcode.event;

import app.encoders.EncoderContext;
import app.encoders.FieldSpec;
import app.encoders.MessageEncoder;

public final class EventErrorDetailsEncoder implements MessageEncoder {

    public static final EventErrorDetailsEncoder INSTANCE = new EventErrorDetailsEncoder();

    // Builds the field descriptors with their tags
    static {
        FieldSpec.Builder errorId = FieldSpec.builder("eventType");
        ValueBuilder vb = new ValueBuilder();
        // Same tag layout as EventErrorEncoder: eventType is 1, errorCode 2.
        vb.setTag(1);
        errorId.withProperty(vb.build());
        errorId.build();
        FieldSpec.Builder errorCode = FieldSpec.builder("errorCode");
        ValueBuilder vb2 = new ValueBuilder();
        vb2.setTag(2);
        errorCode.withProperty(vb2.build());
        errorCode.build();
    }

    @Override
    public final void encode(Object _msg, Object _builder) {
        EventMessage msg = (EventMessage)_msg;
        EncoderContext builder = (EncoderContext)_builder;
        throw null;
    }
}
