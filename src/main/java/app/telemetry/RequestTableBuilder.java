package app.telemetry;

import com.google.flatbuffers.Table;

import com.google.flatbuffers.FlatBufferBuilder;

public final class RequestTableBuilder extends Table {
  /**
   * Writes sid to slot 0 and reasonCode to slot 1, each with 0 as the last argument.
   */
  public static int build(FlatBufferBuilder builder, int sid, int reasonCode) {
    builder.startTable(2);
    builder.addOffset(1, reasonCode, 0);
    builder.addOffset(0, sid, 0);
    return builder.endTable();
  }
}
