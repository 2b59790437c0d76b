package app.rom.permission;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talleren.lib.permission.WindowJumpType;

import java.util.ArrayList;
import java.util.List;

import app.permission.rule.PermissionRules;
import app.permission.rule.JumpTypeChecker;

/**
 * Static facade over PermissionRules, which holds the checker registry.
 */
public class PermissionUtils {
    public static final String BACKGROUND_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    public static final String BATTERY_OPTIMIZATION_PERMISSION = "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS";
    /**
     * Same key that getJumpType looks up below.
     */
    public static final String OVERLAY_PERMISSION = "android:system_alert_window";
    public static boolean eventsAllowed = true;

    @Nullable
    public static PermissionChecker getChecker(@NonNull String str) {
        return PermissionRules.getChecker(str);
    }

    public static void registerChecker(@NonNull String str, @NonNull PermissionChecker permissionChecker) {
        PermissionRules.registerChecker(str, permissionChecker);
    }

    public static boolean hasPermissions(@NonNull Context context, @NonNull List<String> list) {
        return PermissionRules.hasPermissions(context, list);
    }

    public static boolean hasPermissions(@NonNull Context context, @NonNull String... strArr) {
        return PermissionRules.hasPermissions(context, strArr);
    }

    /**
     * A null or empty list returns without any callback. Any other list type is copied, because
     * PermissionRules takes an ArrayList.
     */
    public static void requestPermissions(@NonNull Context context, ChainedPermissionCallback chainedPermissionCallback, @NonNull List<String> list) {
        if (list != null && !list.isEmpty()) {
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

    /**
     * Only stored here; in this class, nothing but isEventsAllowed reads it.
     */
    public static void setEventsAllowed(boolean z) {
        eventsAllowed = z;
    }

    public static boolean isEventsAllowed() {
        return eventsAllowed;
    }

    /**
     * Never returns null. It falls back to TO_WINDOW_MANAGER when the overlay checker is missing
     * or is not a JumpTypeChecker.
     */
    @NonNull
    public static WindowJumpType getJumpType() {
        PermissionChecker checker = PermissionRules.getChecker("android:system_alert_window");
        if (checker instanceof JumpTypeChecker) {
            return ((JumpTypeChecker) checker).jumpType;
        }
        return WindowJumpType.TO_WINDOW_MANAGER;
    }
}
