package app.telemetry;

import com.google.flatbuffers.Table;

import uc1.uc3.uaa.ua2;

public final class ReportTableBuilder extends Table {
  public static int build(
          ua2 builder,
          int headerValue, long lastFgTime, short shortValue, int isAlive, int isLowMem, int interval3,
          int versionCode, int processStart, int currentMem, long elapsedCpu, long totalAnr,
          int sessionTime, int isActivityActive, int crashCount, int anrCount, int groupInterval,
          int formId, int sid, int apiLevel, int SessionTT, int screenState, int isActive,
          int pageDetail, int sessionFG, int sessionBG, int batteryLevel, int batteryScale, int Offset) {
    // 29 slots, indices 0 to 28, and each index is written exactly once below.
    builder.º(29);
    // Write order differs from slot order; each value is bound to its slot index, not to its place
    // in the parameter list.
    builder.¢(11, totalAnr, 0L);
    builder.¢(10, elapsedCpu, 0L);
    builder.¢(2, lastFgTime, 0L);
    builder.£(28, Offset, 0);
    builder.£(27, batteryScale, 0);
    builder.£(26, batteryLevel, 0);
    builder.£(25, sessionBG, 0);
    builder.£(24, sessionFG, 0);
    builder.£(23, pageDetail, 0);
    builder.£(22, isActive, 0);
    builder.£(21, screenState, 0);
    builder.£(20, SessionTT, 0);
    builder.£(19, apiLevel, 0);
    builder.£(18, sid, 0);
    builder.¢(17, formId, 0);
    builder.¢(16, groupInterval, 0);
    builder.£(15, anrCount, 0);
    builder.£(14, crashCount, 0);
    builder.£(13, isActivityActive, 0);
    builder.£(12, sessionTime, 0);
    builder.£(9, currentMem, 0);
    builder.¢(8, processStart, 0);
    builder.£(7, versionCode, 0);
    builder.£(6, interval3, 0);
    builder.£(5, isLowMem, 0);
    builder.£(4, isAlive, 0);
    // Slot 1 is always written as zero.
    builder.£(1, 0, 0);
    builder.£(0, headerValue, 0);
    builder.¢(3, shortValue, 0);
    return builder.£();
  }

  public static int buildIntVector(ua2 builder, int[] ints) {
    builder.¤(4, ints.length, 4);
    // Walks from the last element to the first; an empty array makes no element calls.
    for (int i = ints.length - 1; i >= 0; i--) {
      builder.£(ints[i]);
    }
    return builder.¤();
  }

  public static int buildIntVector2(ua2 builder, int[] ints) {
    // Same body as buildIntVector.
    builder.¤(4, ints.length, 4);
    for (int i = ints.length - 1; i >= 0; i--) {
      builder.£(ints[i]);
    }
    return builder.¤();
  }

  public static int buildIntVector3(ua2 builder, int[] ints) {
    // Same body as buildIntVector.
    builder.¤(4, ints.length, 4);
    for (int i = ints.length - 1; i >= 0; i--) {
      builder.£(ints[i]);
    }
    return builder.¤();
  }
}
