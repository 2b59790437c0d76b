package app.device.probe;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import hera.util.IoUtils;
import ucd.ua3.ua2.util.PackageInfoUtils;

/** An installed package's facts for reports; its signing certificate as the hex MD5 of its first signature. */
public final class AppPackageInfo {

    public static long getFirstInstallTime(Context context) {
        return PackageInfoUtils.getFirstInstallTime(context);
    }

    public static long getLastUpdateTime(Context context) {
        PackageInfo info = PackageInfoUtils.getPackageInfo(context);
        return info != null ? info.lastUpdateTime : 0L;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** The app's own signature, or "" when it has none. */
    public static String getSignature(Context context) {
        try {
            String signature = getSignature(context, context.getPackageName());
            return signature != null ? signature : "";
        } catch (Exception e) {
            return "";
        }
    }

    public static String getSignature(Context context, String packageName) throws Exception {
        Signature[] signatures = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        if (signatures == null || signatures.length == 0) {
            return null;
        }
        return IoUtils.digestBytes(signatures[0].toByteArray());
    }

    /** Who installed the app. */
    public static String getInstallerPackage(Context context) {
        return context.getPackageManager().getInstallerPackageName(context.getPackageName());
    }

    /** When a package was first installed (0 if it isn't). */
    public static long getInstallTime(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }
}
