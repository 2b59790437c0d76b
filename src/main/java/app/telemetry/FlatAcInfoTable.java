/*
 * Writes the 21-slot AC info table used by AcInfoReporter. The layout comes from the slot numbers,
 * not the argument order. The three longs go in first, then the offsets and ints, then the short
 * and byte, so the builder pads less. Any value equal to its default of 0 is skipped, and readers
 * get 0 or null back for it.
 */
package app.telemetry;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Flat 表：设备信息上报
 */
public final class FlatAcInfoTable extends Table {

    /**
     * 写入设备信息表并返回表偏移，字段 1 固定写入 0
     */
    public static int createAcInfo(FlatBufferBuilder pw,
                                   int locale, long currentTime,
                                   short timeout, int productId, int model,
                                   int channel, int appVersion, int sdkVersion,
                                   long firstInstallTime, long lastUpdateTime,
                                   int tags, int cpuInfo, int apiLevel,
                                   byte networkType, int countryCode, int userAgent,
                                   int brand, int manufacturer, int buildModel,
                                   int extra) {
        // The slot count must be above the highest slot used, which is 20.
        pw.startTable(21);
        pw.addLong(10, lastUpdateTime, 0L);
        pw.addLong(9, firstInstallTime, 0L);
        pw.addLong(2, currentTime, 0L);
        pw.addOffset(20, extra, 0);
        pw.addOffset(19, buildModel, 0);
        pw.addOffset(18, manufacturer, 0);
        pw.addOffset(17, brand, 0);
        pw.addOffset(16, userAgent, 0);
        pw.addOffset(15, countryCode, 0);
        pw.addInt(13, apiLevel, 0);
        pw.addOffset(12, cpuInfo, 0);
        pw.addOffset(11, tags, 0);
        pw.addOffset(8, sdkVersion, 0);
        pw.addInt(7, appVersion, 0);
        pw.addOffset(6, channel, 0);
        pw.addOffset(5, model, 0);
        pw.addOffset(4, productId, 0);
        // Slot 1 always gets 0, which equals its default, so it is never stored. The product id
        // goes to slot 4 instead.
        pw.addOffset(1, 0, 0);
        pw.addOffset(0, locale, 0);
        // The timeout is stored as a 16-bit value in slot 3 and the network type as a byte in slot
        // 14.
        pw.addShort(3, timeout, 0);
        pw.addByte(14, networkType, 0);
        return pw.endTable();
    }

}
