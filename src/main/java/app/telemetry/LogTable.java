/*
 * FlatBuffers view with three strings, a string vector, a long time and a byte kind. init binds it
 * to a buffer position, and each getter returns null or 0 when its field is absent.
 */
package app.telemetry;

import java.nio.ByteBuffer;

import com.google.flatbuffers.Table;

public final class LogTable extends Table {
   /**
    * Each vector element is a 4-byte string offset, hence index * 4. There is no bounds check, so
    * index must be below getLevel().
    */
   public final String getEntry(int index) {
      int offset = __offset(10);
      return offset != 0 ? __string(__vector(offset) + index * 4) : null;
   }

   public final LogTable init(int position, ByteBuffer buf) {
      this.__reset(position, buf);
      return this;
   }

   public final String getName() {
      int offset = __offset(4);
      return offset != 0 ? __string(this.bb_pos + offset) : null;
   }

   public final String getTag() {
      int offset = __offset(6);
      return offset != 0 ? __string(this.bb_pos + offset) : null;
   }

   public final String getMessage() {
      int offset = __offset(8);
      return offset != 0 ? __string(this.bb_pos + offset) : null;
   }

   /**
    * Returns the element count of the vector in slot 10, the same one getEntry reads.
    */
   public final int getLevel() {
      int offset = __offset(10);
      return offset != 0 ? __vector_len(offset) : 0;
   }

   public final long getTime() {
      int offset = __offset(12);
      return offset != 0 ? this.bb.getLong(offset + this.bb_pos) : 0L;
   }

   public final byte getKind() {
      int offset = __offset(14);
      return offset != 0 ? this.bb.get(offset + this.bb_pos) : 0;
   }
}
