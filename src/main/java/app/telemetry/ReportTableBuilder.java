package app.telemetry;

import com.google.flatbuffers.Table;

import com.google.flatbuffers.FlatBufferBuilder;

public final class ReportTableBuilder extends Table {
  public static int build(
          FlatBufferBuilder builder,
          int headerValue, long lastFgTime, short shortValue, int isAlive, int isLowMem, int interval3,
          int versionCode, int processStart, int currentMem, long elapsedCpu, long totalAnr,
          int sessionTime, int isActivityActive, int crashCount, int anrCount, int groupInterval,
          int formId, int sid, int apiLevel, int SessionTT, int screenState, int isActive,
          int pageDetail, int sessionFG, int sessionBG, int batteryLevel, int batteryScale, int Offset) {
    // 29 slots, indices 0 to 28, and each index is written exactly once below.
    builder.startTable(29);
    // Write order differs from slot order; each value is bound to its slot index, not to its place
    // in the parameter list.
    builder.addLong(11, totalAnr, 0L);
    builder.addLong(10, elapsedCpu, 0L);
    builder.addLong(2, lastFgTime, 0L);
    builder.addOffset(28, Offset, 0);
    builder.addOffset(27, batteryScale, 0);
    builder.addOffset(26, batteryLevel, 0);
    builder.addOffset(25, sessionBG, 0);
    builder.addOffset(24, sessionFG, 0);
    builder.addOffset(23, pageDetail, 0);
    builder.addOffset(22, isActive, 0);
    builder.addOffset(21, screenState, 0);
    builder.addOffset(20, SessionTT, 0);
    builder.addOffset(19, apiLevel, 0);
    builder.addOffset(18, sid, 0);
    builder.addInt(17, formId, 0);
    builder.addInt(16, groupInterval, 0);
    builder.addOffset(15, anrCount, 0);
    builder.addOffset(14, crashCount, 0);
    builder.addOffset(13, isActivityActive, 0);
    builder.addOffset(12, sessionTime, 0);
    builder.addOffset(9, currentMem, 0);
    builder.addInt(8, processStart, 0);
    builder.addOffset(7, versionCode, 0);
    builder.addOffset(6, interval3, 0);
    builder.addOffset(5, isLowMem, 0);
    builder.addOffset(4, isAlive, 0);
    // Slot 1 is always written as zero.
    builder.addOffset(1, 0, 0);
    builder.addOffset(0, headerValue, 0);
    builder.addShort(3, shortValue, 0);
    return builder.endTable();
  }

  public static int buildIntVector(FlatBufferBuilder builder, int[] ints) {
    builder.startVector(4, ints.length, 4);
    // Walks from the last element to the first; an empty array makes no element calls.
    for (int i = ints.length - 1; i >= 0; i--) {
      builder.addOffset(ints[i]);
    }
    return builder.endVector();
  }

  public static int buildIntVector2(FlatBufferBuilder builder, int[] ints) {
    // Same body as buildIntVector.
    builder.startVector(4, ints.length, 4);
    for (int i = ints.length - 1; i >= 0; i--) {
      builder.addOffset(ints[i]);
    }
    return builder.endVector();
  }

  public static int buildIntVector3(FlatBufferBuilder builder, int[] ints) {
    // Same body as buildIntVector.
    builder.startVector(4, ints.length, 4);
    for (int i = ints.length - 1; i >= 0; i--) {
      builder.addOffset(ints[i]);
    }
    return builder.endVector();
  }
}
