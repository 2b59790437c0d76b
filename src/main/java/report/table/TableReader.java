package report.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import common.flat.builder.BufferTable;

/**
 * 字段结构
 */
public final class TableReader extends BufferTable {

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
        int offset = fieldOffset(4);
        return offset != 0? readString(offset + position) : null;
    }

    public TableReader init(int start, ByteBuffer buf) {
        position = start;
        buffer = buf;
        return this;
    }

    // offset=6
    public String getPath() {
        int offset = fieldOffset(6);
        return offset != 0? readString(offset + position) : null;
    }

    // offset=8
    public String getSource() {
        int offset = fieldOffset(8);
        return offset != 0? readString(offset + position) : null;
    }

    // offset=10
    public String getTag() {
        int offset = fieldOffset(10);
        return offset != 0? readString(offset + position) : null;
    }

    // offset=12
    public String getLink() {
        int offset = fieldOffset(12);
        return offset != 0? readString(offset + position) : null;
    }

    // offset=14
    public String getIcon() {
        int offset = fieldOffset(14);
        return offset != 0? readString(offset + position) : null;
    }

}
