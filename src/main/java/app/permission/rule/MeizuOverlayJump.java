/*
 * Opens a system screen for the draw-over-other-apps permission and checks the grant. jump makes
 * one launch attempt, then reports and falls back to jumpWithIntent. hasPermission relies on the
 * app-op check alone.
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

public final class MeizuOverlayJump extends WindowJumpBase {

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
            // Below API 23 only a custom action is set, with no component or data URI.
            intent.setAction("com.meizu.safe.security.SHOW_APPSEC");
        }

        try {
            activity.startActivity(intent);
        } catch (Exception ignore) {
            EventTracker.report("oem_jump_window_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
            // On API 23 and up, jumpWithIntent sets the same overlay action and data again before
            // retrying.
            jumpWithIntent(activity, intent);
        }

        return true;
    }

    @Override
    public final boolean hasPermission(@NonNull Context context) {
        // Unlike the other jumpers, API 23 and up also uses isOpAllowed here rather than
        // canDrawOverlays. Below API 21 the permission counts as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return isOpAllowed(context);
        }

        return true;
    }
}
