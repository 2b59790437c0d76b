/*
 * Reads a config root buffer. getRoot sets little-endian order and follows the root offset at the
 * current position. Fields are a name and a label string (4, 12), two shorts (6, 8), an int (10),
 * a long timestamp (16) and two table vectors. FlatAppInfo items are in slot 14 and LogTable
 * entries in slot 18. Absent slots return null or 0.
 */
package app.telemetry;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.flatbuffers.Table;

public final class FlatConfigRoot extends Table {

    public static FlatConfigRoot getRoot(ByteBuffer _bb) {
        FlatConfigRoot result = new FlatConfigRoot();
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        // The root offset is added to position(), so the table is found relative to where the data
        // begins, not to index 0.
        result.__reset(_bb.getInt(_bb.position()) + _bb.position(), _bb);
        return result;
    }
    public final String getName() {
        int o = this.__offset(4);
        return (o != 0) ? this.__string(o + this.bb_pos) : null;
    }

    public final short getFormat() {
        int o = this.__offset(6);
        return (o != 0) ? this.bb.getShort(o + this.bb_pos) : 0;
    }

    public final short getRevision() {
        int o = this.__offset(8);
        return (o != 0) ? this.bb.getShort(o + this.bb_pos) : 0;
    }

    public final int getFlags() {
        int o = this.__offset(10);
        return (o != 0) ? this.bb.getInt(o + this.bb_pos) : 0;
    }

    public final String getLabel() {
        int o = this.__offset(12);
        return (o != 0) ? this.__string(o + this.bb_pos) : null;
    }

    public final int getItemCount() {
        int o = this.__offset(14);
        return (o != 0) ? this.__vector_len(o) : 0;
    }

    /**
     * Each call allocates a new FlatAppInfo. j must be below getItemCount(), and it is not
     * checked.
     */
    public final FlatAppInfo getItem(int j) {
        FlatAppInfo obj = new FlatAppInfo();
        int o = this.__offset(14);
        return (o != 0) ? obj.init(this.__indirect(this.__vector(o) + j * 4), this.bb) : null;
    }

    public final long getTimestamp() {
        int o = this.__offset(16);
        return (o != 0) ? this.bb.getLong(o + this.bb_pos) : 0L;
    }

    public final int getEntryCount() {
        int o = this.__offset(18);
        return (o != 0) ? this.__vector_len(o) : 0;
    }

    /**
     * Each call allocates a new LogTable that shares this buffer. j must be below getEntryCount().
     */
    public final LogTable getEntry(int j) {
        LogTable obj = new LogTable();
        int o = this.__offset(18);
        return (o != 0) ? obj.init(this.__indirect(this.__vector(o) + j * 4), this.bb) : null;
    }
}
