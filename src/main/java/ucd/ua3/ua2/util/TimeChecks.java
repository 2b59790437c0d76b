package ucd.ua3.ua2.util;

import android.content.Context;

/**
 * Checks to help assign timeframes.
 */
public class TimeChecks {


    public static boolean isWithinMinute(long value) {
        return value < 60000L;
    }


    public static boolean isInstalledRecently(Context context) {
        long firstInstallTime = PackageInfoUtils.getFirstInstallTime(context);
        return System.currentTimeMillis() - firstInstallTime < 1800000L;
    }


    public static boolean isWithinFiveMinutes(long value) {
        return value < 300000L;
    }


    public static boolean isWithinTwoHours(long value) {
        return value < 7200000L;
    }

}
