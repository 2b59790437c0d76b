/*
 * Serializes one 28-slot FlatBuffers table and builds offset vectors for it. Every offset passed
 * in must come from the same builder and exist before create starts the table.
 */
package app.telemetry;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class TableBuilder extends Table {
   public static int create(FlatBufferBuilder builder, int field0, long field2, short field3, int field4, int field5, int field6, int field7, int field8, int field9, long field10, long field11, int field12, int field13, int field14, int field15, int field16, int field17, int field18, int field19, int field20, int field21, int field22, int field23, int field24, int field25, int field26, int field27) {
      // Fields are added widest first: longs, then 4-byte values, then the short, which keeps
      // padding low. Each slot index is fixed, so changing one moves where readers find that
      // value.
      builder.startTable(28);
      builder.addLong(11, field11, 0L);
      builder.addLong(10, field10, 0L);
      builder.addLong(2, field2, 0L);
      builder.addOffset(27, field27, 0);
      builder.addOffset(26, field26, 0);
      builder.addOffset(25, field25, 0);
      builder.addOffset(24, field24, 0);
      builder.addOffset(23, field23, 0);
      builder.addOffset(22, field22, 0);
      builder.addOffset(21, field21, 0);
      builder.addOffset(20, field20, 0);
      builder.addOffset(19, field19, 0);
      builder.addInt(18, field18, 0);
      builder.addInt(17, field17, 0);
      builder.addOffset(16, field16, 0);
      builder.addOffset(15, field15, 0);
      builder.addOffset(14, field14, 0);
      builder.addOffset(13, field13, 0);
      builder.addOffset(12, field12, 0);
      builder.addOffset(9, field9, 0);
      builder.addInt(8, field8, 0);
      builder.addOffset(7, field7, 0);
      builder.addOffset(6, field6, 0);
      builder.addOffset(5, field5, 0);
      builder.addOffset(4, field4, 0);
      // field 1 is always written as 0
      builder.addOffset(1, 0, 0);
      builder.addOffset(0, field0, 0);
      builder.addShort(3, field3, 0);
      return builder.endTable();
   }

   public static int createArray(FlatBufferBuilder builder, int[] values) {
      // Offsets are added from the last element down because the builder writes back to front. For
      // example, {a, b, c} reads back as a, b, c. An empty array gives a zero-length vector.
      builder.startVector(4, values.length, 4);
      int index = values.length - 1;

      while(index >= 0) {
         builder.addOffset(values[index]);
         --index;
      }

      return builder.endVector();
   }

   public static int createIntArray(FlatBufferBuilder builder, int[] values) {
      builder.startVector(4, values.length, 4);
      int index = values.length - 1;

      while(index >= 0) {
         builder.addOffset(values[index]);
         --index;
      }

      return builder.endVector();
   }

   public static int createList(FlatBufferBuilder builder, int[] values) {
      builder.startVector(4, values.length, 4);
      int index = values.length - 1;

      while(index >= 0) {
         builder.addOffset(values[index]);
         --index;
      }

      return builder.endVector();
   }

   public static int createSingle(FlatBufferBuilder builder, int[] values) {
      // Declares length 1, and the loop runs once with index 0, writing only values[0]. An empty
      // array throws ArrayIndexOutOfBoundsException.
      builder.startVector(4, 1, 4);
      int index = 0;

      while(index >= 0) {
         builder.addOffset(values[0]);
         --index;
      }

      return builder.endVector();
   }
}
