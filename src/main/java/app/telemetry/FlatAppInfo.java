/*
 * Reads one nested table from a FlatBuffer. Each getter looks up its vtable slot and returns the
 * stored value, or null or 0 when the slot is absent. The slots hold a name string (4), an int
 * vector (6), an int (8), a short (10), a vector of ConfigTable references (12) and a long (14).
 */
package app.telemetry;

import java.nio.ByteBuffer;

import com.google.flatbuffers.Table;

public final class FlatAppInfo extends Table {

    public final String getAppName() {
        int o = this.__offset(4);
        return (o != 0) ? this.__string(o + this.bb_pos) : null;
    }

    /**
     * init points this object at another table position, so one instance can be reused. It returns
     * this so calls can be chained.
     */
    public final FlatAppInfo init(int _i, ByteBuffer _bb) {
        this.__reset(_i, _bb);
        return this;
    }

    public final int getValueCount() {
        int o = this.__offset(6);
        return (o != 0) ? this.__vector_len(o) : 0;
    }

    public final int getVersionCode() {
        int o = this.__offset(8);
        return (o != 0) ? this.bb.getInt(o + this.bb_pos) : 0;
    }

    public final short getFlags() {
        int o = this.__offset(10);
        return (o != 0) ? this.bb.getShort(o + this.bb_pos) : 0;
    }

    public final int getRecordCount() {
        int o = this.__offset(12);
        return (o != 0) ? this.__vector_len(o) : 0;
    }

    /**
     * j must be below getValueCount(); the index is not checked here. The element address is the
     * vector start plus 4 bytes per int.
     */
    public final int getValueAt(int j) {
        int o = this.__offset(6);
        return (o != 0) ? this.bb.getInt(this.__vector(o) + j * 4) : 0;
    }

    public final long getTimestamp() {
        int o = this.__offset(14);
        return (o != 0) ? this.bb.getLong(o + this.bb_pos) : 0L;
    }

    /**
     * Each call allocates a new ConfigTable. __indirect follows the relative offset stored in the
     * vector to reach the referenced table.
     */
    public final ConfigTable getSubItem(int j) {
        ConfigTable obj = new ConfigTable();
        int o = this.__offset(12);
        return (o != 0) ? obj.init(this.__indirect(this.__vector(o) + j * 4), this.bb) : null;
    }
}
