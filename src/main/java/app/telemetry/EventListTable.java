package app.telemetry;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/** One module of the batch answer: its name, data, version and key/value items. */
public final class EventListTable extends Table {
    public final EventListTable init(int position, ByteBuffer buf) {
        __reset(position, buf);
        return this;
    }

    public final String getName() {
        int o = __offset(4);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public final String getData() {
        int o = __offset(6);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public final int getVersion() {
        int o = __offset(8);
        return o != 0 ? bb.getInt(o + bb_pos) : 0;
    }

    public final int getItemCount() {
        int o = __offset(10);
        return o != 0 ? __vector_len(o) : 0;
    }

    public final StringIntTable getItem(int i) {
        int o = __offset(10);
        return o != 0 ? new StringIntTable().init(__indirect(__vector(o) + i * 4), bb) : null;
    }
}
