package app.control;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.alex.analytics.Alex;

import app.analytics2.ReflectiveAppInfo;
import app.lifecycle.StringDecoder;
import app.parcel.ParcelableRule;
import app.throttle.DefaultThrottlePolicy;
import app.throttle.ThrottledDispatcherImpl;

/**
 * Records the analytics events of this process and hands each to the registered listeners; the
 * screen last shown is kept for the events that follow. Recorded events wait in a batch that the throttled
 * upload sends when its policy lets it.
 */
public final class SessionTracker {
    public static final SessionTracker instance = new SessionTracker();

    public final List<Alex.Listener> listeners = new CopyOnWriteArrayList<>();
    public ReflectiveAppInfo appInfo;
    public String screen;
    public Bundle pending = new Bundle();
    public final ThrottledDispatcherImpl uploader = new ThrottledDispatcherImpl();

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
        notifyListeners(name, kind, params);
        synchronized (this) {
            pending.putBundle(pending.size() + ":" + name, params);
        }
        Bundle upload = new Bundle();
        upload.putParcelable(StringDecoder.decode(""), ParcelableRule.of(new DefaultThrottlePolicy()));
        uploader.dispatchNow(upload, null);
    }

    public void notifyListeners(String name, int kind, Bundle params) {
        for (Alex.Listener listener : listeners) {
            listener.onEvent(name, kind, params);
        }
    }

    /** The events recorded since the last upload; the batch starts over. */
    public synchronized Bundle getBundle() {
        Bundle batch = pending;
        pending = new Bundle();
        return batch;
    }

    public void recordNow(String name, int kind, Bundle params, int qos, int flushBehavior, long timestamp,
                          boolean z, boolean z2, String cat, String subcat) {
        record(name, kind, params, qos, flushBehavior, timestamp, z, z2, cat, subcat);
    }
}
