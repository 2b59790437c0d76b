package app.control;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.alex.analytics.Alex;

import app.analytics2.ReflectiveAppInfo;

/**
 * Records the analytics events of this process and hands each to the registered listeners; the
 * screen last shown is kept for the events that follow.
 */
public final class SessionTracker {
    public static final SessionTracker instance = new SessionTracker();

    public final List<Alex.Listener> listeners = new CopyOnWriteArrayList<>();
    public ReflectiveAppInfo appInfo;
    public String screen;

    public static SessionTracker getInstance() {
        return instance;
    }

    public void addListener(Alex.Listener listener) {
        listeners.add(listener);
    }

    public void setMainClassName(String className) throws ReflectiveOperationException {
        appInfo = new ReflectiveAppInfo(className);
    }

    public ReflectiveAppInfo getAppInfo() {
        return appInfo;
    }

    public void track(Bundle bundle) {
        record(appInfo.info.getClass().getName(), 0, bundle, 0, 0, System.currentTimeMillis(), false, true, "", "");
    }

    public void onScreen(String name) {
        screen = name;
    }

    public void record(String name, int kind, Bundle params, int qos, int flushBehavior, long timestamp,
                       boolean z, boolean z2, String cat, String subcat) {
        for (Alex.Listener listener : listeners) {
            listener.onEvent(name, kind, params);
        }
    }

    public void recordNow(String name, int kind, Bundle params, int qos, int flushBehavior, long timestamp,
                          boolean z, boolean z2, String cat, String subcat) {
        record(name, kind, params, qos, flushBehavior, timestamp, z, z2, cat, subcat);
    }
}
