package app.context;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

public final class AppContextHolder {
    public static Context context;
    public static final AppContextHolder instance = new AppContextHolder();
    private static int versionCode;
    private static String versionName;
    private static boolean debuggable;
    private static String packageName;
    private static int appNameRes;
    private static int defaultIconRes;

    public static Context getContext() {
        return context;
    }

    public static String getDefaultMessage() {
        return getAppName();
    }

    public final void setContext(Context context) {
        AppContextHolder.context = context;
    }

    public static void init(Application application, int versionCode, String versionName, boolean debuggable,
                            String packageName, int appNameRes, int defaultIconRes) {
        context = application;
        AppContextHolder.versionCode = versionCode;
        AppContextHolder.versionName = versionName;
        AppContextHolder.debuggable = debuggable;
        AppContextHolder.packageName = packageName;
        AppContextHolder.appNameRes = appNameRes;
        AppContextHolder.defaultIconRes = defaultIconRes;
    }

    public static int getVersionCode() {
        return versionCode;
    }

    public static String getVersionName() {
        return versionName;
    }

    public static boolean isDebuggable() {
        return debuggable;
    }

    public static String getPackageName() {
        return packageName;
    }

    public static String getAppName() {
        return context.getString(appNameRes);
    }

    public static int getDefaultIconRes() {
        return defaultIconRes;
    }

    public static boolean isRestricted() {
        return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).isBackgroundRestricted();
    }

    public static String getDeviceLabel() {
        return Build.MODEL;
    }

    public static boolean isSecure() {
        return !debuggable;
    }

    public static String getPackagePath() {
        return context.getApplicationInfo().dataDir;
    }

}
