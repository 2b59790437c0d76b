package app.context;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.lifecycle.ActivityTracker;
import app.toast.AppProcess;
import app.tracking.Registry;

public final class AppContextHolder {
    public static Context context;
    public static final AppContextHolder instance = new AppContextHolder();

    public static Context getContext() {
        return context;
    }

    public final void setContext(Context context) {
        AppContextHolder.context = context;
    }

    /** Told when the named remote setting arrives. */
    public interface ServiceReceiver {
        void onEvent(String event);
    }

    public static final Map<ServiceReceiver, String> receivers = new ConcurrentHashMap<>();

    public static void registerReceiver(ServiceReceiver receiver, String event) {
        receivers.put(receiver, event);
    }

    /** A remote property; none is known until the cloud config is in the build. */
    public static String getProperty(String file, String key) {
        return null;
    }

    public static Application getApplication() {
        return (Application) context.getApplicationContext();
    }

    public static boolean isDebuggable() {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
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
}
