/*
 * Root FlatBuffers table with a name, two shorts, an int total, a long timestamp and two table
 * vectors: RecordTable items and RecordTable2 entries. parse is the entry point that finds the
 * root in a buffer.
 */
package app.telemetry;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.flatbuffers.Table;

public final class RootTable extends Table {
   /**
    * Switches the caller's buffer to little-endian. It then reads the root offset stored at the
    * current position; for example, position 0 holding 24 puts the table at 24.
    */
   public static RootTable parse(ByteBuffer buffer) {
      RootTable table = new RootTable();
      buffer.order(ByteOrder.LITTLE_ENDIAN);
      table.__reset(buffer.getInt(buffer.position()) + buffer.position(), buffer);
      return table;
   }

   public final RecordTable getItem(int index) {
      RecordTable item = new RecordTable();
      int offset = __offset(10);
      if (offset != 0) {
         item.init(__indirect(__vector(offset) + index * 4), this.bb);
         return item;
      } else {
         return null;
      }
   }

   public final String getName() {
      int offset = __offset(4);
      return offset != 0 ? __string(this.bb_pos + offset) : null;
   }

   public final short getCode() {
      int offset = __offset(6);
      return (short)(offset != 0 ? this.bb.getShort(offset + this.bb_pos) : 0);
   }

   public final short getKind() {
      int offset = __offset(8);
      return (short)(offset != 0 ? this.bb.getShort(offset + this.bb_pos) : 0);
   }

   public final int getCount() {
      int offset = __offset(10);
      return offset != 0 ? __vector_len(offset) : 0;
   }

   /**
    * Counts the vector in slot 12, the one getEntry reads. getCount does the same for the slot 10
    * vector that getItem reads.
    */
   public final int getScore() {
      int offset = __offset(12);
      return offset != 0 ? __vector_len(offset) : 0;
   }

   public final int getTotal() {
      int offset = __offset(14);
      return offset != 0 ? this.bb.getInt(offset + this.bb_pos) : 0;
   }

   public final long getTimestamp() {
      int offset = __offset(16);
      return offset != 0 ? this.bb.getLong(offset + this.bb_pos) : 0L;
   }

   public final RecordTable2 getEntry(int index) {
      RecordTable2 entry = new RecordTable2();
      int offset = __offset(12);
      if (offset != 0) {
         entry.init(__indirect(__vector(offset) + index * 4), this.bb);
         return entry;
      } else {
         return null;
      }
   }
}
