package ucd.ua3.ua2.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.context.AppContextHolder;

/** The preference file the throttled upload keeps its last send time and counters in. */
public final class PrefsStore2 {
    public static SharedPreferences getPrefs() {
        return AppContextHolder.getContext().getSharedPreferences("analytics_upload", Context.MODE_PRIVATE);
    }

    public static void putInt(String key, int value, SharedPreferences.Editor editor) {
        editor.putInt(key, value);
    }
}
