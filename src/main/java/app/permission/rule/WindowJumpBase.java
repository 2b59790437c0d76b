/*
 * The base for the overlay jumpers. Each subclass implements jump and hasPermission and sets
 * jumpType. They share isOpAllowed for the app-op check on older APIs and jumpWithIntent as the
 * last launch fallback. jumpType is the state that JumpTypeChecker reads through getJumpType after
 * each jump.
 */
package app.permission.rule;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.talleren.lib.permission.WindowJumpType;

import java.lang.reflect.Method;

import app.rom.permission.AppSettingsUtils;
import app.rom.permission.EventTracker;

public abstract class WindowJumpBase {
    /**
     * Starts as TO_ERROR. Subclasses overwrite it at the start of jump, jumpWithIntent lowers it
     * to TO_SETTING when its launch fails, and it keeps its value until the next jump.
     */
    public WindowJumpType jumpType = WindowJumpType.TO_ERROR;

    /**
     * 跳转到相关权限页面
     */
    public abstract boolean jump(@NonNull Activity activity);

    /**
     * 判断悬浮窗权限是否开启
     */
    public abstract boolean hasPermission(@NonNull Context context);

    /**
     * Finds an AppOpsManager method by reflection, its name taken from a Base64 string and its
     * parameters being (int, int, String). It calls that method with the op code,
     * Binder.getCallingUid() and this package, and only MODE_ALLOWED counts as granted.
     */
    public static boolean isOpAllowed(@NonNull Context context) {
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Class clazz = AppOpsManager.class;
            Method dispatchMethod = clazz.getDeclaredMethod(new String(Base64.decode("Y2hlY2tPcA==", Base64.DEFAULT)), int.class, int.class, String.class);
            // 24 is AppOpsManager.OP_SYSTEM_ALERT_WINDOW
            int mode = ((Integer)dispatchMethod.invoke(manager, 24, Binder.getCallingUid(), context.getPackageName())).intValue();
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception ignore) {
            EventTracker.report("check_window_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
            // Any failure, such as a missing method or a wrong return type, is reported and
            // treated as granted.
            return true;
        }
    }

    public final WindowJumpType getJumpType() {
        return jumpType;
    }

    public final void jumpWithIntent(@NonNull Context context, @NonNull Intent intent) {
        // The caller's intent is changed in place on API 23 and up: the action and data are
        // replaced, while any component and extras already set stay as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            EventTracker.report("jump_window_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
            // jumpType is updated before opening app settings, so getJumpType reports that the
            // user was sent to the settings page.
            jumpType = WindowJumpType.TO_SETTING;
            AppSettingsUtils.openAppSettings(context);
        }
    }
}
