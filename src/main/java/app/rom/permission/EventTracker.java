package app.rom.permission;

import android.text.TextUtils;
import android.util.Log;

import ucd.permission.config.PermissionConfig;

/**
 * Events of the permission library. The analytics SDK they went to is not part of this build, so
 * while tracking is enabled they are written to the log in debug mode.
 */
public final class EventTracker {
    public static boolean enabled = true;

    public static void setEnabled(boolean enabled) {
        EventTracker.enabled = enabled;
    }

    public static void track(String name, String... values) {
        if (enabled && PermissionConfig.debug) {
            Log.d("EventTracker", name + " " + TextUtils.join(",", values));
        }
    }

    public static void report(String name, String... values) {
        track(name, values);
    }
}
