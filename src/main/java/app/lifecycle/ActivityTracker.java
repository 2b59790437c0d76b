package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.activity.ActivityStack;
import app.control.SessionTracker;

/**
 * Follows the activities of the app once per process: keeps the activity stack in step, counts how many are
 * started (the app is in the foreground while any is) and which screen was shown last.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static final Registrar INSTANCE = new Registrar();
    public static ActivityTracker tracker;
    public int startedCount;

    public static final class Registrar {
        public void init(Application application) {
            register(application);
        }
    }

    public static synchronized void register(Application application) {
        if (tracker == null) {
            tracker = new ActivityTracker();
            application.registerActivityLifecycleCallbacks(tracker);
        }
    }

    public static boolean isForeground() {
        return tracker != null && tracker.startedCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityStack.holder.getInstance().push(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityStack.holder.getInstance().setPaused(false);
        SessionTracker.getInstance().onScreen(activity.getClass().getName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount = Math.max(startedCount - 1, 0);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityStack.holder.getInstance().remove(activity);
    }
}
