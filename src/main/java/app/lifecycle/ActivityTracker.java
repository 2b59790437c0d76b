package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.activity.ActivityStack;

/**
 * Keeps the activity stack in step with the activities the app creates and destroys.
 */
public final class ActivityTracker {
    public static final Registrar INSTANCE = new Registrar();

    public static final class Registrar implements Application.ActivityLifecycleCallbacks {
        public final void init(Application application) {
            application.registerActivityLifecycleCallbacks(this);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ActivityStack.holder.getInstance().push(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            ActivityStack.holder.getInstance().setPaused(false);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ActivityStack.holder.getInstance().remove(activity);
        }
    }
}
