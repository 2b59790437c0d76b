/*
 * Writes and reads a two-string FlatBuffers table. write adds the name and value offsets, and
 * getName and getValue read them back from slots 4 and 6.
 */
package app.telemetry;

import java.nio.ByteBuffer;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class NameEntry extends Table {
   /**
    * Both strings must already be created in this builder. A 0 offset equals the default, so that
    * field is left out.
    */
   public static int write(FlatBufferBuilder builder, int nameOffset, int valueOffset) {
      builder.startTable(2);
      builder.addOffset(1, valueOffset, 0);
      builder.addOffset(0, nameOffset, 0);
      return builder.endTable();
   }

   public final NameEntry init(int position, ByteBuffer buf) {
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
}
