package app.telemetry;

import com.google.flatbuffers.Table;

import uc1.uc3.uaa.ua2;

public final class RequestTableBuilder extends Table {
  /**
   * Writes sid to slot 0 and reasonCode to slot 1, each with 0 as the last argument.
   */
  public static int build(ua2 builder, int sid, int reasonCode) {
    builder.º(2);
    builder.£(1, reasonCode, 0);
    builder.£(0, sid, 0);
    return builder.£();
  }
}
