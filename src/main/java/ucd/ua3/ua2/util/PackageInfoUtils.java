package ucd.ua3.ua2.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import androidx.annotation.Nullable;

import app.context.AppContextHolder;

/**
 * A wrapper class for PackageManager. Allow user to check if app has been freshly installed.
 */
public class PackageInfoUtils {

    public static long getFirstInstallTime(Context context) {
        PackageInfo pi = getPackageInfo(context);
        if (pi != null) {
            return pi.firstInstallTime;
        }
        return 0;
    }


    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName() {
        return AppContextHolder.getVersionName();
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }


    public static byte[] getSignatureBytes(Context context) {
        try {
            byte[] signatureBytesByteArray = new byte[16];
            Context applicationContext = context;
            PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 64);
            Signature[] sigs = packageInfo.signatures;
            if (sigs == null) {
                return null;
            }
            System.arraycopy(sigs[0].toByteArray(), 0, signatureBytesByteArray, 0, 16);

            return signatureBytesByteArray;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return null;
    }

    public static String getAppLabel(Context context) {
        PackageInfo pi = getPackageInfo(context);
        if (pi == null || pi.applicationInfo == null || pi.applicationInfo.labelRes == 0) {
            return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        }
        int id = pi.applicationInfo.labelRes;
        String appLabel = context.getResources().getString(id);
        return appLabel;
    }

    public static boolean isFreshInstall(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.firstInstallTime == packageInfo.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException ignored) {
            return false;
        }

    }

    @Nullable
    public static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 16384);
        } catch (Exception ignored) {
        }
        return pi;
    }
}
