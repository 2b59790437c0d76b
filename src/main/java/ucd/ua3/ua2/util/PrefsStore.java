package ucd.ua3.ua2.util;

import android.content.SharedPreferences;

import app.lifecycle.StringDecoder;
import app.context.AppContextHolder;
import app.toast.AppProcess;

/**
 * Flags, counters and times kept in shared preferences.
 */


public class PrefsStore {

    public static synchronized void setEnabled(boolean z) {
        if (AppContextHolder.isDebuggable()) {
            PrefsBackend.putBoolean(StringDecoder.decode(""), z);
        }
        enabled = z;
        enabledLoaded = true;
    }

    public static synchronized boolean isEnabled() {
        if (!enabledLoaded) {
            enabled = PrefsBackend.getBoolean(StringDecoder.decode(""), true);
            enabledLoaded = true;
        }
        return enabled;
    }


    public static boolean enabled = true;
    public static boolean enabledLoaded;

    public static void incrementAppUsageCount() {
        SharedPreferences.Editor editor = PrefsBackend.edit();
        editor.putLong(AppProcess.INSTANCE.getProcessName() + StringDecoder.decode(""), getAppUsageCount() + 1);
        editor.apply();
    }


    public static long getAppUsageCount() {
        return PrefsBackend.getLong(AppProcess.INSTANCE.getProcessName() + StringDecoder.decode(""), 0);

    }

    public static void setLastFlushTime(long time) {
        PrefsBackend.putLong("last_flush", time);
    }

    public static void setPrimaryTime(long j) {
        PrefsBackend.putLong(StringDecoder.decode(""), j);
    }


    public static long getPrimaryTime() {
        return PrefsBackend.readLong(StringDecoder.decode(""), 0);
    }


    public static void setSecondaryTime(long j) {
        PrefsBackend.putLong(StringDecoder.decode(""), j);
    }


    public static long getSecondaryTime() {
        return PrefsBackend.readLong(StringDecoder.decode(""), 0);
    }

    public static void setLaunchCount(int i) {
        PrefsBackend.putInt(StringDecoder.decode(""), i);
    }

    public static int getLaunchCount() {
        return PrefsBackend.getInt(StringDecoder.decode(""), 0);
    }
}
