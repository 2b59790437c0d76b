/*
 * Opens a system screen for the draw-over-other-apps permission and checks the grant by querying
 * content providers. queryMode reads this app's row from a given provider URI. hasPermission tries
 * two provider URIs and uses the first mode it finds, and only falls back to the platform or
 * app-op check when neither gives one. jump tries three explicit activities in one package,
 * reusing the same intent, before reporting and delegating to jumpWithIntent.
 */
package app.permission.rule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.talleren.lib.permission.WindowJumpType;

import app.rom.permission.EventTracker;

public final class VivoOverlayJump extends WindowJumpBase {

    /**
     * Queries the URI for rows whose pkgname equals this app's package and reads a mode column
     * from the first row. It returns -1 when the query throws, returns null or has no rows, or
     * when reading the column fails.
     */
    public static int queryMode(Context context, String overlayUri) {
        int mode = -1;

        Cursor cursor;
        try {
            cursor = context.getContentResolver().query(
                    Uri.parse(overlayUri),
                    null,
                    "pkgname = ?",
                    new String[]{context.getPackageName()}, null);
            if (cursor == null) {
                return mode;
            }
        } catch (Exception e) {
            return mode;
        }

        if (cursor.moveToFirst()) {
            // The column name depends on which URI was passed: the first URI below reads
            // "currentlmode", and any other URI reads "currentmode".
            String columnName = "content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp".equals(overlayUri) ?
                    "currentlmode" : "currentmode";
            try {
                // Any exception while reading the column is swallowed, so mode stays -1 and the
                // caller treats the result as unknown.
                mode = cursor.getInt(cursor.getColumnIndex(columnName));
            } catch (Exception ignore) {
            }
            cursor.close();
            return mode;
        } else {
            cursor.close();
        }
        return mode;
    }

    @Override
    public final boolean jump(@NonNull Activity activity) {
        Intent intent = new Intent();
        intent.putExtra("packagename", activity.getPackageName());

        jumpType = WindowJumpType.TO_PERMISSION_INFO;

        intent.setClassName("com.vivo.permissionmanager",
                "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity");
        // The first attempt uses both an explicit component and a custom action.
        intent.setAction("secure.intent.action.softPermissionDetail");
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            intent.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.PurviewTabActivity");
            // The tabId extra added here stays on the intent for the third attempt and the
            // fallback.
            intent.putExtra("tabId", "1");
            try {
                activity.startActivity(intent);
            } catch (Exception e1) {
                intent.setClassName("com.vivo.permissionmanager",
                        "com.vivo.permissionmanager.activity.FloatWindowManagerActivity");

                try {
                    activity.startActivity(intent);
                } catch (Exception e2) {
                    EventTracker.report("oem_jump_window_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
                    jumpWithIntent(activity, intent);
                }
            }
        }

        return true;
    }

    @Override
    public final boolean hasPermission(@NonNull Context context) {
        // The first URI is queried before the second. A non-negative mode from either one is
        // final, with 0 meaning granted. For example, a mode of 1 returns false without further
        // checks.
        int mode = queryMode(context, "content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp");
        if (mode >= 0) {
            return mode == 0;
        } else {
            mode = queryMode(context, "content://com.vivo.permissionmanager.provider.permission/float_window_apps");
            if (mode >= 0) {
                return mode == 0;
            }
        }

        // Reached only when both queries give -1. The failure is reported before the generic
        // API-level check runs.
        EventTracker.report("vivo_window_check_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);

        // canDrawOverlays from API 23, isOpAllowed on 21–22, otherwise granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return isOpAllowed(context);
        }

        return true;
    }
}
