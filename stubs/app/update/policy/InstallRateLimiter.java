package app.update.policy;

import android.content.Context;
import android.content.SharedPreferences;

import app.info.AppInfo;
import app.update.install.UpdateManager;

/** Update SDK (not in the project): an app is prompted at most the provider's attempts, and not again soon after a failure. */
public class InstallRateLimiter {
    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("install_limits", Context.MODE_PRIVATE);
    }

    public static boolean canInstall(Context context, AppInfo app) {
        SharedPreferences prefs = prefs(context);
        long since = System.currentTimeMillis() - prefs.getLong("failed_" + app.packageName, 0L);
        return prefs.getInt("count_" + app.packageName, 0) < UpdateManager.getInstance().getAdProvider().getMaxAttempts()
                && since > UpdateManager.getInstance().getAdProvider().getRetryDelayMillis();
    }

    public static void incrementCheckCount(Context context, AppInfo app) {
        SharedPreferences prefs = prefs(context);
        prefs.edit().putInt("count_" + app.packageName, prefs.getInt("count_" + app.packageName, 0) + 1).apply();
    }

    public static void recordFailedTime(Context context, AppInfo app) {
        prefs(context).edit().putLong("failed_" + app.packageName, System.currentTimeMillis()).apply();
    }
}
