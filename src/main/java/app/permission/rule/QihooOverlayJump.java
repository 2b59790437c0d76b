/*
 * Opens a system screen for the draw-over-other-apps permission and checks the grant. jump starts
 * from the standard overlay settings action on API 23 and up, or from an explicit settings class
 * below that. It then retries once with a second explicit class before reporting and falling back
 * to jumpWithIntent.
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

import app.rom.permission.EventTracker;

public final class QihooOverlayJump extends WindowJumpBase {

    @Override
    public final boolean jump(@NonNull Activity activity) {
        Intent intent = new Intent();
        intent.putExtra("packagename", activity.getPackageName());

        // Set before launching; only jumpWithIntent's last fallback can change it.
        jumpType = WindowJumpType.TO_PERMISSION_INFO;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
        } else {
            // Below API 23 only an explicit component is set, with no action or data.
            intent.setClassName("com.android.settings", "com.android.settings.Settings$OverlaySettingsActivity");
        }

        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            // setClassName replaces only the component. On API 23 and up, the overlay action and
            // data from the first attempt remain.
            intent.setClassName("com.qihoo360.mobilesafe", "com.qihoo360.mobilesafe.ui.index.AppEnterActivity");
            try {
                activity.startActivity(intent);
            } catch (Exception e1) {
                EventTracker.report("oem_jump_window_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
                jumpWithIntent(activity, intent);
            }
        }

        // Returns true on every path; the outcome is carried by jumpType.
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
