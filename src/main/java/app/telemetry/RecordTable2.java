/*
 * FlatBuffers view over a record with several strings, a byte flag, int and long scalars and a
 * vector of NameEntry children. init must bind the buffer and position before any getter, and
 * absent fields read as null or 0.
 */
package app.telemetry;

import java.nio.ByteBuffer;

import com.google.flatbuffers.Table;

public final class RecordTable2 extends Table {
   public final RecordTable2 init(int position, ByteBuffer buf) {
      this.__reset(position, buf);
      return this;
   }

   public final String getName() {
      int offset = __offset(4);
      return offset != 0 ? __string(this.bb_pos + offset) : null;
   }

   public final byte getFlag() {
      int offset = __offset(6);
      return offset != 0 ? this.bb.get(offset + this.bb_pos) : 0;
   }

   /**
    * Allocates a new NameEntry on every call. Each element is a 4-byte offset that __indirect
    * follows to the child table. There is no bounds check, so index must be below getCount().
    * Returns null when the vector is absent.
    */
   public final NameEntry getChild(int index) {
      NameEntry child = new NameEntry();
      int offset = __offset(22);
      if (offset != 0) {
         child.init(__indirect(__vector(offset) + index * 4), this.bb);
         return child;
      } else {
         return null;
      }
   }

   public final String getTitle() {
      int offset = __offset(8);
      return offset != 0 ? __string(this.bb_pos + offset) : null;
   }

   public final String getSummary() {
      int offset = __offset(10);
      return offset != 0 ? __string(this.bb_pos + offset) : null;
   }

   /**
    * Getters do not follow slot order: link is slot 14 and priority is slot 12.
    */
   public final String getLink() {
      int offset = __offset(14);
      return offset != 0 ? __string(this.bb_pos + offset) : null;
   }

   public final int getPriority() {
      int offset = __offset(12);
      return offset != 0 ? this.bb.getInt(offset + this.bb_pos) : 0;
   }

   public final String getAuthor() {
      int offset = __offset(16);
      return offset != 0 ? __string(this.bb_pos + offset) : null;
   }

   public final long getDuration() {
      int offset = __offset(18);
      return offset != 0 ? this.bb.getLong(offset + this.bb_pos) : 0L;
   }

   public final int getIndex() {
      int offset = __offset(20);
      return offset != 0 ? this.bb.getInt(offset + this.bb_pos) : 0;
   }

   public final int getCount() {
      int offset = __offset(22);
      return offset != 0 ? __vector_len(offset) : 0;
   }

   public final String getPath() {
      int offset = __offset(24);
      return offset != 0 ? __string(this.bb_pos + offset) : null;
   }
}
