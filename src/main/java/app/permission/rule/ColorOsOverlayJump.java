/*
 * Opens a system screen where the user can grant this app permission to draw over other apps, and
 * reports whether that permission is granted. jump tries two explicit activities in the same
 * package in turn. If both launches throw, it reports an event and hands the intent to
 * jumpWithIntent for the generic fallback. hasPermission picks its check by API level.
 */
package app.permission.rule;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.talleren.lib.permission.WindowJumpType;

import app.rom.permission.EventTracker;

public final class ColorOsOverlayJump extends WindowJumpBase {

    @Override
    public final boolean jump(@NonNull Activity activity) {
        Intent intent = new Intent();
        intent.putExtra("packagename", activity.getPackageName());

        // Set before any launch, so TO_PERMISSION_INFO stands unless jumpWithIntent's last
        // fallback changes it to TO_SETTING.
        jumpType = WindowJumpType.TO_PERMISSION_INFO;

        intent.setAction("android.intent.action.MAIN");
        intent.setComponent(new ComponentName("com.coloros.safecenter",
                "com.coloros.safecenter.permission.floatwindow.FloatWindowListActivity"));

        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            // Only the component is replaced; the MAIN action and the package extra from the first
            // attempt are kept.
            intent.setComponent(new ComponentName("com.coloros.safecenter",
                    "com.coloros.safecenter.sysfloatwindow.FloatWindowListActivity"));
            try {
                activity.startActivity(intent);
            } catch (Exception ignore) {
                EventTracker.report("oem_jump_window_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
                jumpWithIntent(activity, intent);
            }
        }

        // Always returns true, whichever path ran, so callers learn the outcome only through
        // getJumpType.
        return true;
    }

    @Override
    public final boolean hasPermission(@NonNull Context context) {
        // API 23 and up uses the platform check, API 21–22 reads the app-op through isOpAllowed,
        // and anything older counts as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return isOpAllowed(context);
        }

        return true;
    }
}
