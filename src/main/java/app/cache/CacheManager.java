package app.cache;

import android.content.Context;
import android.content.SharedPreferences;

import app.context.AppContextHolder;

/**
 * The SDK's own stored values, kept in one preference file of the app.
 */
public final class CacheManager {

    private static SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences("cache_manager", Context.MODE_PRIVATE);
    }

    public static long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    /** True until the cloud config's server has answered whether authorisation is on. */
    public static boolean isMissing() {
        return !prefs().contains("auth");
    }

    public static boolean isAuthEnabled() {
        return prefs().getBoolean("auth", false);
    }

    public static void setAuthEnabled(boolean enabled) {
        prefs().edit().putBoolean("auth", enabled).apply();
    }

    /** The device id the SDK stored, or null while none is. */
    public static String getStoredId() {
        return prefs().getString("stored_id", null);
    }

    /** The id used where no device id is stored, or null while none is. */
    public static String getFallbackId() {
        return prefs().getString("fallback_id", null);
    }

    /** The device label the SDK gave last, or null while none is. */
    public static String getRawValue() {
        return prefs().getString("label", null);
    }

    public static void putLabel(String label) {
        prefs().edit().putString("label", label).apply();
    }

    /** When the update SDK last showed its prompt (0 before it ever did). */
    public static long getStoredLong() {
        return getLong("prompt_time", 0L);
    }

    public static void putStoredLong(long time) {
        putLong("prompt_time", time);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    /** Counts are read back with getLong, so they are kept as longs. */
    public static void putInt(String key, int value) {
        putLong(key, value);
    }

    public static void putCounter(String key, int value) {
        putLong(key, value);
    }

    /** The identity server's answer: its flag, timestamp (kept once), region, carrier and code. */
    public static void putFlag(int flag) {
        prefs().edit().putInt("flag", flag).apply();
    }

    public static long resolveTimestamp() {
        return prefs().getLong("timestamp", 0L);
    }

    public static void putTimestamp(long timestamp) {
        putLong("timestamp", timestamp);
    }

    public static void putValue(String region) {
        prefs().edit().putString("region", region).apply();
    }

    public static void putCarrier(String carrier) {
        prefs().edit().putString("carrier", carrier).apply();
    }

    public static void putCode(int code) {
        prefs().edit().putInt("code", code).apply();
    }

    /** The stored code, or -1 while none is. */
    public static int getStoredCode() {
        return prefs().getInt("code", -1);
    }
}
