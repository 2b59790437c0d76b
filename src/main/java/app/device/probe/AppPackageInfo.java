package app.device.probe;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** The app's own package facts for reports. */
public final class AppPackageInfo {

    public static long getFirstInstallTime(Context context) {
        PackageInfo info = getInfo(context);
        return info != null ? info.firstInstallTime : 0L;
    }

    public static long getLastUpdateTime(Context context) {
        PackageInfo info = getInfo(context);
        return info != null ? info.lastUpdateTime : 0L;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** The hex MD5 of the app's first signing certificate, or "" when it has none. */
    public static String getSignature(Context context) {
        try {
            android.content.pm.Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            return signatures != null && signatures.length > 0 ? HashUtil.hash(signatures[0].toCharsString()) : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private static PackageInfo getInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
