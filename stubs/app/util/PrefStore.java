package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Update SDK (not in the project): its values in the app's preferences. */
public class PrefStore {
    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("update_sdk", Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int def) {
        return prefs(context).getInt(key, def);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key, long def) {
        return prefs(context).getLong(key, def);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }
}
