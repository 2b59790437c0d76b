package app.prefs4;

import android.content.Context;
import android.content.SharedPreferences;

import app.context.AppContextHolder;

/**
 * The quota's two preference files: the primary one holds the counters, the secondary one the
 * version they were counted for.
 */
public final class PrefsHelper {

    public static SharedPreferences getPrimaryPrefs() {
        return AppContextHolder.getContext().getSharedPreferences("quota_counters", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSecondaryPrefs() {
        return AppContextHolder.getContext().getSharedPreferences("quota_version", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor openPrimaryEditor() {
        return getPrimaryPrefs().edit();
    }

    public static SharedPreferences.Editor openSecondaryEditor() {
        return getSecondaryPrefs().edit();
    }
}
