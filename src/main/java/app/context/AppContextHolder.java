package app.context;

import com.weldeza.bridge.paster.PasteManager;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.lifecycle.ActivityTracker;
import app.toast.AppProcess;
import app.tracking.Registry;

public final class AppContextHolder {
    public static Context context;
    public static final AppContextHolder instance = new AppContextHolder();
    private static int versionCode;
    private static String versionName;
    private static boolean debuggable;
    private static String packageName;
    private static int appNameRes;
    private static int defaultIconRes;
    private static int lastVersionCode;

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
        android.content.SharedPreferences prefs = application.getSharedPreferences("app_version", Context.MODE_PRIVATE);
        lastVersionCode = prefs.getInt("version_code", 0);
        prefs.edit().putInt("version_code", versionCode).apply();
    }

    public static boolean isInitialized() {
        return context != null;
    }

    /** The app id of this app's uid (its uid less the user's part). */
    public static int getAppId() {
        return android.os.Process.myUid() % 100000;
    }

    public static int getVersionCode() {
        return versionCode;
    }

    /** The version code the app ran as before this start (0 before its first start). */
    public static long getLastTime() {
        return lastVersionCode;
    }

    public static boolean isFirstLaunch() {
        return lastVersionCode == 0;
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

    /** Told when the named remote setting arrives. */
    public interface ServiceReceiver {
        void onEvent(String event);
    }

    public static final Map<ServiceReceiver, String> receivers = new ConcurrentHashMap<>();

    public static void registerReceiver(ServiceReceiver receiver, String event) {
        receivers.put(receiver, event);
    }

    /** A remote property, from the cloud config's property files. */
    public static String getProperty(String file, String key) {
        return app.telemetry.ConfigCache.getProperty(file, key, null);
    }

    /** A cloud setting; none is known here, so the default stands. */
    public static String getString(String key, String defaultValue) {
        return defaultValue;
    }

    /** The channel the app hands to PasteManager. */
    public static String getChannel() {
        return PasteManager.paste.getChannel();
    }

    /** The app key the app hands to PasteManager. */
    public static String getAppKey() {
        return PasteManager.paste.getSdkKey();
    }

    /** The advertising id: no provider of one is in the build, so none is known. */
    public static String getAdsId() {
        return "";
    }

    public static Application getApplication() {
        return (Application) context.getApplicationContext();
    }

    public static boolean isMainProcess() {
        return context.getPackageName().equals(AppProcess.INSTANCE.getProcessName());
    }

    public static boolean isForeground() {
        return ActivityTracker.isForeground();
    }

    public static void sendEvent(String channel, int code, Bundle bundle) {
        Registry.send(channel, code, bundle);
    }

    public static void sendMessage(String channel, int code, Bundle bundle) {
        sendEvent(channel, code, bundle);
    }

    /** The SDK's privacy (restricted) mode lasts until the user consents to the privacy terms. */
    public static boolean isPrivacyMode() {
        return !hasUserConsent();
    }

    public static boolean hasUserConsent() {
        return app.auth.ui.PrivacyConsent.INSTANCE.isAgreed();
    }
}
