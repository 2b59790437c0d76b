package app.update.install;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Update SDK (not in the project): follows the app's activities: the current one, whether one is in front, and listeners. */
public class SessionStore {
    public interface SessionListener {
        void onCreated(Activity activity);

        void onResumed(Activity activity);
    }

    static final List<SessionListener> listeners = new CopyOnWriteArrayList<>();
    static WeakReference<Activity> current = new WeakReference<>(null);
    static Application registered;
    static int resumed;

    public static synchronized void register(Application application) {
        if (registered == application) {
            return;
        }
        registered = application;
        resumed = 0;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                current = new WeakReference<>(activity);
                for (SessionListener listener : listeners) {
                    listener.onCreated(activity);
                }
            }

            public void onActivityResumed(Activity activity) {
                current = new WeakReference<>(activity);
                resumed++;
                for (SessionListener listener : listeners) {
                    listener.onResumed(activity);
                }
            }

            public void onActivityPaused(Activity activity) {
                resumed--;
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static Activity getCurrentActivity() {
        return current.get();
    }

    public static String currentKey() {
        Activity activity = current.get();
        return activity == null ? null : activity.getClass().getName();
    }

    public static boolean isInForeground() {
        return resumed > 0;
    }

    public static void addListener(SessionListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(SessionListener listener) {
        listeners.remove(listener);
    }
}
