/*
 * Read-only FlatBuffers view over a name string, a value string and a byte flag. Call init to bind
 * the buffer and position before any getter, and absent fields read as null or 0.
 */
package app.telemetry;

import java.nio.ByteBuffer;

import com.google.flatbuffers.Table;

public final class ConfigTable extends Table {
   public final ConfigTable init(int position, ByteBuffer buf) {
      this.__reset(position, buf);
      return this;
   }

   public final String getName() {
      int offset = __offset(4);
      return offset != 0 ? __string(this.bb_pos + offset) : null;
   }

   public final String getValue() {
      int offset = __offset(6);
      return offset != 0 ? __string(this.bb_pos + offset) : null;
   }

   public final byte getFlag() {
      int offset = __offset(8);
      return offset != 0 ? this.bb.get(offset + this.bb_pos) : 0;
   }
}
