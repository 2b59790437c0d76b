/*
 * Static entry point of the guide. init stores the configuration and passes its auto-finish and
 * animation settings to PermissionUtils, and the checks and requests delegate to PermissionUtils.
 * register, addShownNames and getConfig throw a RuntimeException until init has run. A request
 * wraps the caller's callback so that each shown permission not yet in shownNames can schedule a
 * delayed message on the shared guide instance. The guide is dismissed when the request ends.
 */
package permission.guide.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import app.rom.permission.ChainedPermissionCallback;
import app.rom.permission.PermissionChecker;
import app.rom.permission.PermissionUtils;

import com.talleren.lib.permission.ui.PermissionGuideConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 权限引导检测
 */
public class PermissionGuide {

    public static PermissionGuideConfig config;

    @Nullable
    public static PermissionChecker getChecker(@NonNull String permissionName) {
        return PermissionUtils.getChecker(permissionName);
    }

    public static void checkInit() {
        if (config == null) throw new RuntimeException("请先调用init初始化");
    }

    public static void requestPermissions(@NonNull Context context, ChainedPermissionCallback callback, @NonNull List<String> permissions) {
        // A null or empty list returns at once, so the callback is never invoked.
        if (permissions == null || permissions.isEmpty()) return;
        // An ArrayList is passed on as it is; any other list is copied into a new one.
        final ArrayList<String> requestList = permissions instanceof ArrayList ? (ArrayList<String>) permissions : new ArrayList<>(permissions);
        PermissionUtils.requestPermissions(context, new ChainedPermissionCallback(callback) {
            @Override
            public void onPermissionShow(@NonNull Activity activity, @NonNull String permissionName) {
                super.onPermissionShow(activity, permissionName);
                // Names already in shownNames get no guide message; addShownNames fills that
                // collection.
                if (permission.guide.PermissionGuide.getInstance().shownNames.contains(permissionName)) {
                    return;
                }
                if (PermissionGuide.getConfig().isCancelable()) {
                    permission.guide.PermissionGuide instance = permission.guide.PermissionGuide.getInstance();
                    // Pending messages are cleared first, so only the most recently shown
                    // permission keeps a message queued. If two permissions show in turn within
                    // the delay, only the second one's message remains. getDuration() is the delay
                    // in milliseconds, as sendMessageDelayed expects.
                    instance.handler.removeCallbacksAndMessages(null);
                    Message message = Message.obtain();
                    message.what = 1001;
                    message.obj = new Pair<Activity, String>(activity, permissionName);
                    instance.handler.sendMessageDelayed(message, PermissionGuide.getConfig().getDuration());
                }
            }

            @Override
            public void onResult(boolean denied, @Nullable String... deniedPermissions) {
                super.onResult(denied, deniedPermissions);
                // The request is over, so its guide window and guide pages close.
                permission.guide.PermissionGuide.getInstance().dismiss();
            }
        }, requestList);
    }

    public static void request(@NonNull Context context, ChainedPermissionCallback callback, @NonNull String... permissions) {
        if (permissions == null || permissions.length == 0) return;
        ArrayList<String> pendings = new ArrayList<>(permissions.length);
        // The varargs are copied into a new ArrayList, which requestPermissions then hands on
        // without another copy.
        pendings.addAll(Arrays.asList(permissions));
        requestPermissions(context, callback, pendings);
    }

    /**
     * 初始化权限引导功能
     *
     * @param config 配置
     */
    public static void init(@NonNull PermissionGuideConfig config) {
        // A later call replaces the stored configuration and pushes its flags to PermissionUtils
        // again.
        if (config == null) {
            throw new IllegalArgumentException("config 参数异常");
        }
        PermissionGuide.config = config;
        PermissionUtils.setAutoFinish(config.isAutoFinish());
        PermissionUtils.setAnimationEnabled(config.isAnimationEnabled());
    }

    /**
     * 注册自定义检测器
     *
     * @param name    权限名
     * @param checker 检测器
     */
    public static void register(@NonNull String name, @NonNull PermissionChecker checker) {
        checkInit();
        PermissionUtils.registerChecker(name, checker);
    }

    public static void addShownNames(@NonNull String... permissionNames) {
        checkInit();
        permission.guide.PermissionGuide.getInstance().shownNames.addAll(Arrays.asList(permissionNames));
    }

    public static boolean hasPermissions(@NonNull Context context, @NonNull List<String> permissions) {
        return PermissionUtils.hasPermissions(context, permissions);
    }

    public static boolean isGranted(@NonNull Context context, @NonNull String... permissions) {
        return PermissionUtils.hasPermissions(context, permissions);
    }

    public static PermissionGuideConfig getConfig() {
        checkInit();
        return config;
    }
}
