package app.device.probe;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

import app.net.api.DigestUtil;

/** An installed package's facts for reports; its signing certificate as the hex MD5 of its first signature. */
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
        return DigestUtil.toHex(MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray()));
    }

    private static PackageInfo getInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
