/*
 * Reads the auth response root. getRoot switches the buffer to little-endian and follows the root
 * offset stored at the buffer's current position. Slot 4 holds the status text, 6 the short result
 * code, 8 a vector of NameEntry tables and 10 an int.
 */
package app.telemetry;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.flatbuffers.Table;

/**
 * FlatBuffer Root table: auth response.
 */
public final class FlatAuthResponse extends Table {

    public static FlatAuthResponse getRoot(ByteBuffer bb) {
        FlatAuthResponse instance = new FlatAuthResponse();
        bb.order(ByteOrder.LITTLE_ENDIAN);
        // The root offset is relative to position(), so a buffer that does not start at index 0
        // still resolves. The order change stays on the caller's buffer.
        instance.__reset(bb.getInt(bb.position()) + bb.position(), bb);
        return instance;
    }

    public final int getFlags() {
        int o = this.__offset(10);
        return (o != 0) ? this.bb.getInt(o + this.bb_pos) : 0;
    }

    // NameEntry 向量长度
    public final int getEntryCount() {
        int o = this.__offset(8);
        return (o != 0) ? this.__vector_len(o) : 0;
    }

    /**
     * j must be below getEntryCount(). Each call builds a new NameEntry that points into the same
     * buffer.
     */
    public final NameEntry getEntry(int j) {
        NameEntry obj = new NameEntry();
        int o = this.__offset(8);
        return (o != 0) ? obj.init(this.__indirect(this.__vector(o) + j * 4), this.bb) : null;
    }

    public final short getResultCode() {
        int o = this.__offset(6);
        return (o != 0) ? this.bb.getShort(o + this.bb_pos) : 0;
    }

    public final String getStatusText() {
        int o = this.__offset(4);
        return (o != 0) ? this.__string(o + this.bb_pos) : null;
    }
}
