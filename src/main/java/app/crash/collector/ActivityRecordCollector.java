package app.crash.collector;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import org.hera.crash.BaseCollector;
import org.hera.crash.HeraStore;

import static app.lifecycle.StringDecoder.decode;

public class ActivityRecordCollector extends BaseCollector implements Application.ActivityLifecycleCallbacks {

    public final static String RECORDS_KEY = decode("");

    public final static Object lock = new Object();
    public static WeakReference<Activity> currentActivity;
    public static int capacity = 50;
    public static String[] records = new String[capacity];
    public static int nextIndex = 0;

    public Application application;

    public ActivityRecordCollector(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public static void record(String name, String action) {
        String record = name + decode("") + action;
        synchronized (lock) {
            if (nextIndex >= capacity) {
                nextIndex = 0;
            }
            records[nextIndex] = record;
            nextIndex += 1;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        record(activity.getClass().getSimpleName(), decode(""));
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        record(activity.getClass().getSimpleName(), decode(""));
        if (currentActivity != null && activity == currentActivity.get()) {
            currentActivity.clear();
            currentActivity = null;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        record(activity.getClass().getSimpleName(), decode(""));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        record(activity.getClass().getSimpleName(), decode(""));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        record(activity.getClass().getSimpleName(), decode(""));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        record(activity.getClass().getSimpleName(), decode(""));
    }

    @Override
    public void afterCrash() {
        if (currentActivity != null) {
            Activity activity = currentActivity.get();
            if (activity != null) {
                activity.finish();
                currentActivity = null;
            }
        }
    }

    @Override
    public void collect(HeraStore heraStore, Thread thread, Throwable throwable) {
        writeRecords(heraStore);
    }

    public final void writeRecords(HeraStore store) {
        synchronized (lock) {
            StringBuilder builder = new StringBuilder();
            int index = 0;
            try {
                // Ring buffer: oldest entries start at nextIndex
                for (int i = nextIndex; i < capacity; i++) {
                    if (records[i] != null) {
                        builder.append(index).append(decode("")).append(records[i]).append(decode(""));
                        index += 1;
                    }
                }
                for (int i = 0; i < nextIndex; i++) {
                    if (records[i] != null) {
                        builder.append(index).append(decode("")).append(records[i]).append(decode(""));
                        index += 1;
                    }
                }
            } catch (Throwable th) {
            }
            store.getMemoryStore().putValue(RECORDS_KEY, builder.toString());
        }
    }

}
