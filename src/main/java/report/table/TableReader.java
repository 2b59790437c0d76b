package report.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.flatbuffers.Table;

/**
 * 字段结构
 */
public final class TableReader extends Table {

    public static TableReader read(ByteBuffer byteBuffer) {
        TableReader ins = new report.table.TableReader();
        return read(byteBuffer, ins);
    }

    public static report.table.TableReader read(ByteBuffer byteBuffer, TableReader obj) {
        int varsize = byteBuffer.order(ByteOrder.LITTLE_ENDIAN).getInt(byteBuffer.position()) + byteBuffer.position();
        return obj.init(varsize, byteBuffer);
    }

    // offset=4
    public String getName() {
        int offset = __offset(4);
        return offset != 0? __string(offset + bb_pos) : null;
    }

    public TableReader init(int start, ByteBuffer buf) {
        __reset(start, buf);
        return this;
    }

    // offset=6
    public String getPath() {
        int offset = __offset(6);
        return offset != 0? __string(offset + bb_pos) : null;
    }

    // offset=8
    public String getSource() {
        int offset = __offset(8);
        return offset != 0? __string(offset + bb_pos) : null;
    }

    // offset=10
    public String getTag() {
        int offset = __offset(10);
        return offset != 0? __string(offset + bb_pos) : null;
    }

    // offset=12
    public String getLink() {
        int offset = __offset(12);
        return offset != 0? __string(offset + bb_pos) : null;
    }

    // offset=14
    public String getIcon() {
        int offset = __offset(14);
        return offset != 0? __string(offset + bb_pos) : null;
    }

}
