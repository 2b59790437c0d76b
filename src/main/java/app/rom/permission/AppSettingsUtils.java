/*
 * Opens the system app-details settings screen for a package, and decides whether a permission
 * rationale should be shown. A failed launch is retried once with a URI built from parts, and a
 * second failure is only reported through EventTracker.
 */
package app.rom.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

public class AppSettingsUtils {
    public static void openAppSettings(@NonNull Context context) {
        openAppSettings(context, context.getPackageName());
    }

    public static void openAppSettings(@NonNull Context context, @NonNull String str) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(Uri.parse("package:" + str));
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // Uri.fromParts encodes the package name as the scheme-specific part, unlike the plain
            // string concatenation used on the first try.
            intent.setData(Uri.fromParts("package", str, null));
            try {
                context.startActivity(intent);
            } catch (Exception e2) {
                EventTracker.track("jump_setting_open_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
            }
        }
    }

    public static boolean shouldShowRationale(
            @NonNull
            Activity activity,
            @NonNull String str) {
        // A null activity or empty permission gives false before any lookup.
        if (activity == null || TextUtils.isEmpty(str)) {
            return false;
        }
        boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, str);
        // Returns true until setApplyFlag has recorded this permission. After that it returns true
        // only when the system says a rationale should be shown.
        return !PermissionSpUtils.hasApply(activity, str) || shouldShowRequestPermissionRationale;
    }
}
