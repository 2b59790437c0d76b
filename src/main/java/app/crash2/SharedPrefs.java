package app.crash2;

import android.content.Context;
import android.content.SharedPreferences;

import app.lifecycle.StringDecoder;

/**
 * The crash handler's preferences: crash times and count, the version last started and when it
 * first started, and whether caught throwables are reported.
 */
public final class SharedPrefs {

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("crash_prefs", Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return prefs(context).getLong(key, defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    /** Keeps the time of this crash, under the (hidden) name the crash handler reads it by, and counts it. */
    public static void putLastCrashTime(Context context, long time) {
        prefs(context).edit().putLong(StringDecoder.decode(""), time).putInt("crash_count", getCrashCount(context) + 1).apply();
    }

    public static int getCrashCount(Context context) {
        return prefs(context).getInt("crash_count", 0);
    }

    public static void putStartTime(Context context, long time) {
        prefs(context).edit().putLong("start_time", time).apply();
    }

    /** When the installed version first started. */
    public static long getLaunchTimeMillis(Context context) {
        return prefs(context).getLong("start_time", 0L);
    }

    /** Until when the crash files are kept; 0 when no limit is set. */
    public static long getRetainDeadline(Context context) {
        return prefs(context).getLong("retain_deadline", 0L);
    }

    public static boolean isEnabled(Context context) {
        return prefs(context).getBoolean("report_caught", true);
    }

    /** Stores the running version and tells whether it differs from the one stored before. */
    public static boolean hasVersionChanged(Context context, String versionName, int versionCode) {
        String version = versionName + "/" + versionCode;
        boolean changed = !version.equals(prefs(context).getString("version", null));
        if (changed) {
            prefs(context).edit().putString("version", version).apply();
        }
        return changed;
    }
}
