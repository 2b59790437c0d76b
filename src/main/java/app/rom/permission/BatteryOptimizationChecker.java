/*
 * Checks and requests the app's exemption from battery optimization. isGranted asks PowerManager
 * and treats devices below API 23 as granted. jump first opens the per-app exemption request; if
 * that launch throws, it opens the general optimization settings list instead. jumpType records
 * which screen was reached, and needsTaskCheck returns false.
 */
package app.rom.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;

import androidx.annotation.NonNull;

import com.talleren.lib.permission.WindowJumpType;

import app.context.AppContextHolder;

public final class BatteryOptimizationChecker extends PermissionChecker {
    public PowerManager powerManager;
    /**
     * Starts at TO_PERMISSION_INFO and is changed only to TO_WINDOW_MANAGER by a successful
     * fallback launch; nothing here resets it.
     */
    public WindowJumpType jumpType = WindowJumpType.TO_PERMISSION_INFO;

    public BatteryOptimizationChecker() {
        // Fetched from AppContextHolder's context at construction, so the holder must already have
        // a context when the checker is created.
        this.powerManager = (PowerManager) AppContextHolder.getContext().getSystemService("power");
    }

    @Override
    public final boolean jump(
            @NonNull
            Activity activity) {
        boolean canJump = false;
        // Below API 23 nothing is launched and false is returned.
        if (Build.VERSION.SDK_INT >= 23) {
            Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            try {
                activity.startActivity(intent);
                canJump = true;
            } catch (Exception e) {
                // Falls back to the general settings list, without the package data, and sets
                // jumpType to TO_WINDOW_MANAGER.
                intent.setData(null);
                intent.setAction("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
                try {
                    activity.startActivity(intent);
                    this.jumpType = WindowJumpType.TO_WINDOW_MANAGER;
                    canJump = true;
                } catch (Exception e2) {
                    // When both launches fail, the failure is only tracked and false is returned.
                    EventTracker.track("jump_power_strategy_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
                }
            }
        }
        return canJump;
    }

    @Override
    public final boolean isGranted(
            @NonNull
            Context context,
            @NonNull
            String str) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        return this.powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    @Override
    public final boolean needsTaskCheck() {
        return false;
    }

    public final WindowJumpType getJumpType() {
        return this.jumpType;
    }
}
