package app.core.main.protocol;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.flatbuffers.Table;

/** The identity server's answer: a FlatBuffers table whose first field is the body. */
public final class ResponseEnvelope extends Table {

    /** The answer at the buffer's position, or null when the buffer holds none. */
    public static ResponseEnvelope parse(ByteBuffer buffer) {
        if (buffer.remaining() < 4) {
            return null;
        }
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        ResponseEnvelope envelope = new ResponseEnvelope();
        envelope.__reset(buffer.getInt(buffer.position()) + buffer.position(), buffer);
        return envelope;
    }

    public ResponseBody getBody() {
        int o = __offset(4);
        if (o == 0) {
            return null;
        }
        return new ResponseBody().at(__indirect(o + bb_pos), bb);
    }
}
