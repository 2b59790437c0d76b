package ucd.ua3.ua2.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.context.AppContextHolder;

/**
 * The analytics preference file that PrefsStore keeps its flags, counters and times in.
 */
public final class PrefsBackend {

    public static SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences("analytics_prefs", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor edit() {
        return prefs().edit();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public static long readLong(String key, long defaultValue) {
        return getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        edit().putLong(key, value).apply();
    }
}
