/*
 * Writes a 28-slot device info table and three helpers that each write a vector of 4-byte offsets.
 * The helpers are identical: each walks the array backwards because the builder grows toward lower
 * addresses, so data[0] ends up as the first element. Every element must be the offset of an
 * object already finished in the same builder.
 */
package app.telemetry;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class FlatDeviceInfoTable extends Table {

    /**
     * 写入 DeviceInfo Table，字段 1 固定写入 0。
     */
    public static int createDeviceInfo(FlatBufferBuilder pw,
            int field0, long field2, short field3,
            int field4, int field5, int field6, int field7,
            int field8, int field9, long field10, long field11,
            int field12, int field13, int field14, int field15,
            int field16, int field17, int field18, int field19,
            int field20, int field21, int field22, byte field23,
            int field24, int field25, int field26, int field27) {
        // The longs go in first for alignment. Slots 8, 14 and 17 are ints, 3 is a short and 23 is
        // a byte; the rest are offsets.
        pw.startTable(28);
        pw.addLong(11, field11, 0L);
        pw.addLong(10, field10, 0L);
        pw.addLong(2, field2, 0L);
        pw.addOffset(27, field27, 0);
        pw.addOffset(26, field26, 0);
        pw.addOffset(25, field25, 0);
        pw.addOffset(24, field24, 0);
        pw.addOffset(22, field22, 0);
        pw.addOffset(21, field21, 0);
        pw.addOffset(20, field20, 0);
        pw.addOffset(19, field19, 0);
        pw.addOffset(18, field18, 0);
        pw.addInt(17, field17, 0);
        pw.addOffset(16, field16, 0);
        pw.addOffset(15, field15, 0);
        pw.addInt(14, field14, 0);
        pw.addOffset(13, field13, 0);
        pw.addOffset(12, field12, 0);
        pw.addOffset(9, field9, 0);
        pw.addInt(8, field8, 0);
        pw.addOffset(7, field7, 0);
        pw.addOffset(6, field6, 0);
        pw.addOffset(5, field5, 0);
        pw.addOffset(4, field4, 0);
        // Slot 1 always gets 0, its default, so nothing is stored there. Slot 1 gets no parameter,
        // and field1 does not exist.
        pw.addOffset(1, 0, 0);
        pw.addOffset(0, field0, 0);
        pw.addShort(3, field3, 0);
        pw.addByte(23, field23, 0);
        return pw.endTable();
    }

    /**
     * 写入偏移向量
     */
    public static int createIntVector(FlatBufferBuilder writer, int[] data) {
        // startVector takes the element size 4, the count and the alignment 4. An empty array
        // still yields a non-zero offset to a zero-length vector.
        writer.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            // addOffset stores each entry relative to its own position, so raw numbers would be
            // misread. Use addInt for plain ints.
            writer.addOffset(data[i]);
        }
        return writer.endVector();
    }

    /**
     * 写入集合表向量（向量元素为集合表引用）
     */
    public static int createIntListVector(FlatBufferBuilder writer, int[] data) {
        writer.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            writer.addOffset(data[i]);
        }
        return writer.endVector();
    }

    /**
     * 写入偏移向量（元素大小4字节）
     */
    public static int createIntArrayVector(FlatBufferBuilder writer, int[] data) {
        writer.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            writer.addOffset(data[i]);
        }
        return writer.endVector();
    }


}
