/*
 * Public facade for permission handling. Checker lookup, registration, permission checks and
 * requests are passed through to PermissionRules, and a few static flags hold global settings.
 * Window-style permissions are judged by their registered checker. The overlay checker's last jump
 * type is exposed when that checker is a JumpTypeChecker.
 */
package app.rom.permission;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talleren.lib.permission.WindowJumpType;

import java.util.ArrayList;
import java.util.List;

import app.permission.rule.PermissionRules;
import app.permission.rule.JumpTypeChecker;

public class PermissionUtils {
    public static final String BACKGROUND_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    public static final String BATTERY_OPTIMIZATION_PERMISSION = "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS";
    /**
     * An app-op style name rather than a manifest permission name; it is also the key used to look
     * up the overlay checker.
     */
    public static final String OVERLAY_PERMISSION = "android:system_alert_window";
    /**
     * Key of the generic runtime-permission checker in PermissionRules.
     */
    public static final String RUNTIME_PERMISSION = "runtime_permission";
    /**
     * Separate from setEventTrackingEnabled, which switches EventTracker itself; this flag is only
     * stored and read here.
     */
    public static boolean eventsAllowed = true;
    /**
     * Set from the guide config by PermissionGuide.init and read by PermissionCheckActivity.
     */
    public static boolean autoFinish;
    public static boolean animationEnabled = true;

    @Nullable
    public static PermissionChecker getChecker(@NonNull String str) {
        return PermissionRules.getChecker(str);
    }

    public static void registerChecker(@NonNull String str, @NonNull PermissionChecker permissionChecker) {
        PermissionRules.registerChecker(str, permissionChecker);
    }

    public static boolean hasPermissions(@NonNull Context context, @NonNull List<String> list) {
        return PermissionRules.hasAllPermissions(context, list);
    }

    public static boolean hasPermissions(@NonNull Context context, @NonNull String... strArr) {
        return PermissionRules.hasPermission(context, strArr);
    }

    public static void requestPermissions(@NonNull Context context, ChainedPermissionCallback chainedPermissionCallback, @NonNull List<String> list) {
        // Null or empty lists are ignored, and no callback is made.
        if (list != null && !list.isEmpty()) {
            // PermissionRules takes an ArrayList, so other list types are copied into one, while
            // an ArrayList is passed through as is.
            if (list instanceof ArrayList) {
                PermissionRules.requestPermissions(context, chainedPermissionCallback, (ArrayList) list);
            } else {
                PermissionRules.requestPermissions(context, chainedPermissionCallback, new ArrayList<String>(list));
            }
        }
    }

    public static void setEventTrackingEnabled(boolean z) {
        EventTracker.setEnabled(z);
    }

    public static void setEventsAllowed(boolean z) {
        eventsAllowed = z;
    }

    public static boolean isEventsAllowed() {
        return eventsAllowed;
    }

    public static void setAutoFinish(boolean z) {
        autoFinish = z;
    }

    public static void setAnimationEnabled(boolean z) {
        animationEnabled = z;
    }

    /**
     * False for a key with no checker.
     */
    public static boolean isWindowPermissionGranted(@NonNull Context context, @NonNull String str) {
        PermissionChecker checker = getChecker(str);
        return checker != null && checker.isGranted(context, str);
    }

    @NonNull
    public static WindowJumpType getJumpType() {
        PermissionChecker checker = PermissionRules.getChecker(OVERLAY_PERMISSION);
        if (checker instanceof JumpTypeChecker) {
            return ((JumpTypeChecker) checker).lastJumpType;
        }
        // Returned when no overlay checker is registered or the registered one does not track jump
        // types.
        return WindowJumpType.TO_WINDOW_MANAGER;
    }
}
