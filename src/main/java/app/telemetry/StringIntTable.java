package app.telemetry;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/** One key and its value in a module of the batch answer. */
public final class StringIntTable extends Table {
    public final StringIntTable init(int position, ByteBuffer buf) {
        __reset(position, buf);
        return this;
    }

    public final String getKey() {
        int o = __offset(4);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public final String getValue() {
        int o = __offset(6);
        return o != 0 ? __string(o + bb_pos) : null;
    }
}
