/*
 * Opens a system screen for the draw-over-other-apps permission and checks whether it is granted.
 * On API 23 and up the standard overlay settings action is used for this package. Below that, an
 * explicit activity is chosen from a version number parsed from a system property. Each failed
 * launch falls through to another explicit component, and after the last one the method reports an
 * event and delegates to jumpWithIntent.
 */
package app.permission.rule;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.talleren.lib.permission.WindowJumpType;

import app.rom.permission.EventTracker;
import app.rom.permission.RomDetector;

public final class HuaweiOverlayJump extends WindowJumpBase {

    /**
     * Reads the version property and parses the text after the first underscore as a double; with
     * no underscore, indexOf gives -1, so the whole string is parsed. For example, "abc_3.1" gives
     * 3.1. Any exception, such as null or non-numeric text, is logged and gives 4.0.
     */
    public static double getEmuiVersion() {
        try {
            String emuiVersion = RomDetector.getRomProperty("ro.build.version.emui");
            String version = emuiVersion.substring(emuiVersion.indexOf("_") + 1);
            return Double.parseDouble(version);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 4.0;
    }

    @Override
    public final boolean jump(@NonNull Activity activity) {
        Intent intent = new Intent();
        intent.putExtra("packagename", activity.getPackageName());
        jumpType = WindowJumpType.TO_PERMISSION_INFO;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
        } else {
            // Only a parsed value of exactly 3.1 selects the first activity. Any other value,
            // including the 4.0 fallback, selects the second.
            String emuiSubVer = getEmuiVersion() == 3.1 ? "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity" : "com.huawei.notificationmanager.ui.NotificationManagmentActivity";
            intent.setComponent(new ComponentName("com.huawei.systemmanager", emuiSubVer));
        }

        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            // setComponent replaces only the target. On API 23 and up, the overlay action and
            // package data from the first attempt stay on the intent.
            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity"));
            try {
                activity.startActivity(intent);
            } catch (Exception e1) {
                intent.setComponent(new ComponentName("com.Android.settings", "com.android.settings.permission.TabItem"));
                try {
                    activity.startActivity(intent);
                } catch (Exception e2) {
                    EventTracker.report("oem_jump_window_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
                    jumpWithIntent(activity, intent);
                }
            }
        }

        // Returns true even when every launch failed; getJumpType carries the outcome.
        return true;
    }

    @Override
    public final boolean hasPermission(@NonNull Context context) {
        // Same API-level split as the other jumpers: canDrawOverlays from 23, isOpAllowed on
        // 21–22, otherwise granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return isOpAllowed(context);
        }

        return true;
    }
}
