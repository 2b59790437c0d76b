/*
 * Writes a two-field FlatBuffers table from two offsets already in the builder and returns the
 * table's offset.
 */
package app.telemetry;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class PairWriter extends Table {
   public static int write(FlatBufferBuilder builder, int first, int second) {
      builder.startTable(2);
      builder.addOffset(1, second, 0);
      builder.addOffset(0, first, 0);
      return builder.endTable();
   }
}
