/*
 * Opens a system screen for the draw-over-other-apps permission and checks the grant. On API 23
 * and up the standard overlay settings action is used. Below that, the ROM version from a system
 * property chooses between opening the app settings page directly and one of two permission editor
 * activities. A failed launch reports an event and goes to jumpWithIntent.
 */
package app.permission.rule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.talleren.lib.permission.WindowJumpType;

import app.rom.permission.AppSettingsUtils;
import app.rom.permission.EventTracker;
import app.rom.permission.RomDetector;

public final class MiuiOverlayJump extends WindowJumpBase {
    /**
     * Drops the first character of the version property and parses the rest as an int; for
     * example, "V8" gives 8. A null, empty or non-numeric value gives -1.
     */
    public static int getMiuiVersion() {
        String version = RomDetector.getRomProperty("ro.miui.ui.version.name");
        if (version != null) {
            try {
                return Integer.parseInt(version.substring(1));
            } catch (Exception e) {
            }
        }
        return -1;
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
            int miuiVer = getMiuiVersion();
            // Version 5 skips the intent entirely: it marks the jump as TO_SETTING, opens the app
            // settings page and returns at once.
            if (miuiVer == 5) {
                jumpType = WindowJumpType.TO_SETTING;
                AppSettingsUtils.openAppSettings(activity);
                return true;
            }
            intent.setAction("miui.intent.action.APP_PERM_EDITOR");
            // The package is passed both as "packagename" and as "extra_pkgname", since the editor
            // screen reads its own key.
            intent.putExtra("extra_pkgname", activity.getPackageName());
            // Version 8 selects the first editor class; every other version, including -1, selects
            // the second.
            intent.setClassName("com.miui.securitycenter",
                    miuiVer == 8 ? "com.miui.permcenter.permissions.PermissionsEditorActivity" : "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
        }

        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            EventTracker.report("oem_jump_window_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
            // On API 23 and up the retry reuses the overlay action; below that the explicit editor
            // component is kept and the launch is simply tried again.
            jumpWithIntent(activity, intent);
        }

        return true;
    }

    @Override
    public final boolean hasPermission(@NonNull Context context) {
        // canDrawOverlays from API 23, isOpAllowed on 21–22, otherwise granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return isOpAllowed(context);
        }
        return true;
    }
}
