package app.cache;

import android.content.Context;

import app.context.AppContextHolder;

/**
 * The SDK's own stored values, kept in one preference file of the app.
 */
public final class CacheManager {

    public static long getLong(String key, long defaultValue) {
        return AppContextHolder.getContext().getSharedPreferences("cache_manager", Context.MODE_PRIVATE).getLong(key, defaultValue);
    }

    /** True until the cloud config's server has answered whether authorisation is on. */
    public static boolean isMissing() {
        return !AppContextHolder.getContext().getSharedPreferences("cache_manager", Context.MODE_PRIVATE).contains("auth");
    }

    public static boolean isAuthEnabled() {
        return AppContextHolder.getContext().getSharedPreferences("cache_manager", Context.MODE_PRIVATE).getBoolean("auth", false);
    }

    public static void setAuthEnabled(boolean enabled) {
        AppContextHolder.getContext().getSharedPreferences("cache_manager", Context.MODE_PRIVATE).edit().putBoolean("auth", enabled).apply();
    }

    /** The device id the SDK stored, or null while none is. */
    public static String getStoredId() {
        return AppContextHolder.getContext().getSharedPreferences("cache_manager", Context.MODE_PRIVATE).getString("stored_id", null);
    }

    /** The id used where no device id is stored, or null while none is. */
    public static String getFallbackId() {
        return AppContextHolder.getContext().getSharedPreferences("cache_manager", Context.MODE_PRIVATE).getString("fallback_id", null);
    }

    /** The device label the SDK gave last, or null while none is. */
    public static String getRawValue() {
        return AppContextHolder.getContext().getSharedPreferences("cache_manager", Context.MODE_PRIVATE).getString("label", null);
    }

    public static void putLabel(String label) {
        AppContextHolder.getContext().getSharedPreferences("cache_manager", Context.MODE_PRIVATE).edit().putString("label", label).apply();
    }
}
