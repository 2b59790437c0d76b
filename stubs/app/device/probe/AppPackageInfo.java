package app.device.probe;

import android.content.Context;
import android.content.pm.PackageManager;

/** Update SDK (not in the project): who installed the app, and when a package was first installed (0 if it isn't). */
public class AppPackageInfo {
    public static String getInstallerPackage(Context context) {
        return context.getPackageManager().getInstallerPackageName(context.getPackageName());
    }

    public static long getInstallTime(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }
}
