/*
 * Writes a small three-slot table and a vector of plain ints.
 */
package app.telemetry;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Flat 表：3 字段集合容器
 */
public final class FlatIntTable extends Table {

    /**
     * 写入一个集合表并返回该表的起始偏移
     */
    public static int createIntTable(FlatBufferBuilder pw, int off3, int off1, int off0) {
        pw.startTable(3);
        // Parameter names do not match slots: off0 becomes the int in slot 2, off1 the offset in
        // slot 1 and off3 the offset in slot 0.
        pw.addInt(2, off0, 0);
        pw.addOffset(1, off1, 0);
        pw.addOffset(0, off3, 0);
        return pw.endTable();
    }

    /**
     * 写入 int 向量
     */
    public static int createOffsetVector(FlatBufferBuilder writer, int[] data) {
        writer.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            // addInt stores the values as given, unlike the offset vectors in FlatDeviceInfoTable.
            writer.addInt(data[i]);
        }
        return writer.endVector();
    }

}
