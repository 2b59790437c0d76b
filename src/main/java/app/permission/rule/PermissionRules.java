/*
 * A registry that maps permission keys to PermissionChecker objects and answers whether they are
 * granted. Lookups go to CUSTOM_CHECKERS first, under a lock on that map, and then to
 * DEFAULT_CHECKERS, which the static block fills once at class load. hasPermission needs every key
 * to pass, and hasAllPermissions wraps it for a list. requestPermissions reports and drops granted
 * keys, then starts PermissionCheckActivity for the rest.
 */
package app.permission.rule;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talleren.lib.permission.PermissionCheckActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.rom.permission.BatteryOptimizationChecker;
import app.rom.permission.ChainedPermissionCallback;
import app.rom.permission.PermissionChecker;
import app.rom.permission.PermissionUtils;
import app.rom.permission.StorageRules;
import app.permission.rule.JumpTypeChecker;

public final class PermissionRules {
    /**
     * Filled at runtime through registerChecker; reads and writes synchronize on the map itself.
     */
    public static final HashMap<String, PermissionChecker> CUSTOM_CHECKERS = new HashMap<>();
    /**
     * Written only by the static initializer and read afterwards without a lock.
     */
    public static final HashMap<String, PermissionChecker> DEFAULT_CHECKERS = new HashMap<>();

    /**
     * The first registration for a key wins; later ones for the same key, empty keys and null
     * checkers are ignored silently. A custom checker shadows any default for its key.
     */
    public static void registerChecker(String permission, PermissionChecker checker) {
        if (TextUtils.isEmpty(permission) || checker == null) {
            return;
        }
        synchronized (CUSTOM_CHECKERS) {
            PermissionChecker original = CUSTOM_CHECKERS.get(permission);
            if (original != null) {
                return;
            }

            CUSTOM_CHECKERS.put(permission, checker);
        }
    }

    public static boolean hasPermission(@NonNull Context context, String... permissions) {
        // Passing no keys at all throws, but null entries inside the array are skipped. So an
        // array holding only nulls returns true.
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("requested permission is null");
        }
        for (String permission : permissions) {
            if (permission == null) {
                continue;
            }
            PermissionChecker checker = getChecker(permission);
            if (checker == null) {
                // A non-null key with no checker in either map is treated as a usage error and
                // throws instead of returning false.
                throw new IllegalStateException("no rule for " + permission);
            }
            // Stops at the first key that is denied; later keys are not checked.
            if (!checker.isGranted(context, permission)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Each already-granted permission is reported through onGranted and removed from the caller's
     * list, so the list is changed in place. If nothing is left, onResult(false, empty array) is
     * called and no activity starts. Otherwise the remaining keys go to PermissionCheckActivity.
     */
    public static void requestPermissions(@NonNull Context context, ChainedPermissionCallback callback, @NonNull ArrayList<String> permissions) {
        if (context == null || permissions == null || permissions.isEmpty()) {
            return;
        }

        Iterator<String> iterator = permissions.iterator();
        while (iterator.hasNext()) {
            String permission = iterator.next();
            // Each element is checked on its own. A null element therefore counts as granted and
            // is passed to onGranted, and a key with no checker throws IllegalStateException out
            // of this method.
            if (hasPermission(context, permission)) {
                if (callback != null) {
                    callback.onGranted(permission);
                }
                // Removing through the iterator avoids ConcurrentModificationException while the
                // loop walks the caller's list.
                iterator.remove();
            }
        }

        if (permissions.isEmpty()) {
            if (callback != null) {
                callback.onResult(false, new String[0]);
            }

            return;
        }

        // Receives the same list, now reduced to keys that were not granted.
        PermissionCheckActivity.start(context, permissions, callback);
    }

    @Nullable
    public static PermissionChecker getChecker(String permission) {
        PermissionChecker checker;
        // Only the custom map is locked; the default lookup after it is not.
        synchronized (CUSTOM_CHECKERS) {
            checker = CUSTOM_CHECKERS.get(permission);
            if (checker != null) {
                return checker;
            }
        }
        return DEFAULT_CHECKERS.get(permission);
    }

    public static boolean hasAllPermissions(@NonNull Context context, @NonNull List<String> permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                // Null and empty entries are skipped, and a null or empty list returns true. A key
                // with no checker throws through hasPermission.
                if (!TextUtils.isEmpty(permission) && !hasPermission(context, permission)) {
                    return false;
                }
            }
        }
        return true;
    }

    static {
        // These keys all map to the single AlwaysGrantedPermission.INSTANCE checker.
        String[] alwaysGranted = {
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.GET_ACCOUNTS,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.WRITE_CALL_LOG,
                "com.android.voicemail.permission.ADD_VOICEMAIL",
                Manifest.permission.USE_SIP,
                Manifest.permission.PROCESS_OUTGOING_CALLS,
                Manifest.permission.BODY_SENSORS,
                Manifest.permission.SEND_SMS,
                Manifest.permission.RECEIVE_SMS,
                Manifest.permission.READ_SMS,
                Manifest.permission.RECEIVE_WAP_PUSH,
                Manifest.permission.RECEIVE_MMS};
        // Default entries are added with put, so a later duplicate key here would replace an
        // earlier one.
        for (String permission : alwaysGranted) {
            DEFAULT_CHECKERS.put(permission, AlwaysGrantedPermission.INSTANCE);
        }

        // Both storage keys share the one StorageRules.CHECKER object.
        DEFAULT_CHECKERS.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, StorageRules.CHECKER);
        DEFAULT_CHECKERS.put(Manifest.permission.READ_EXTERNAL_STORAGE, StorageRules.CHECKER);
        // A single JumpTypeChecker is built at class load, so its ROM choice is made once and its
        // lastJumpType is shared by every caller of this key.
        DEFAULT_CHECKERS.put(PermissionUtils.OVERLAY_PERMISSION, new JumpTypeChecker());
        // Some keys are plain string literals rather than manifest permission names; callers must
        // pass exactly the same strings.
        DEFAULT_CHECKERS.put("enabled_notification_listeners", new NotificationListenerPermission());
        DEFAULT_CHECKERS.put("notification_display", new NotificationPermission());
        DEFAULT_CHECKERS.put(Manifest.permission.WRITE_SETTINGS, new WriteSettingsPermission());
        DEFAULT_CHECKERS.put(AppOpsManager.OPSTR_GET_USAGE_STATS, new UsageStatsPermission());
        DEFAULT_CHECKERS.put(Context.MEDIA_PROJECTION_SERVICE, new MediaProjectionPermission());
        DEFAULT_CHECKERS.put(PermissionUtils.RUNTIME_PERMISSION, new RuntimePermission());
        DEFAULT_CHECKERS.put(PermissionUtils.BATTERY_OPTIMIZATION_PERMISSION, new BatteryOptimizationChecker());
        DEFAULT_CHECKERS.put("permission_private_file", new DocumentTreePermission());
    }
}
