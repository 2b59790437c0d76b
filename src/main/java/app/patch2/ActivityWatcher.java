/*
 * Tracks how many activities are started and uses that count to decide when the app may kill its
 * own process. The singleton instance receives both lifecycle callbacks and two app-local
 * broadcasts, so startedCount, stopCount and pendingAbort are shared between them. Every tenth
 * activity stop asks the PatchHandler payload to check for a patch, and in debuggable builds each
 * stop may arm a one-minute timer on handler. A kill happens only after a broadcast has set
 * pendingAbort and no activity remains started.
 */
package app.patch2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.context.AppContextHolder;
import app.hotfix.tinker.AppLikeHolder;
import app.common2.SettingsHolder;

@SuppressLint("LongLogTag")
public class ActivityWatcher extends BroadcastReceiver implements Application.ActivityLifecycleCallbacks {

    /**
     * registerCallbacks and registerReceivers both register this one object, so all the counters
     * live here.
     */
    public static ActivityWatcher instance = new ActivityWatcher();

    public static void sendPendingBroadcast() {
        Context context = AppContextHolder.getContext();
        Intent intent = new Intent(ACTION_MANUAL);
        // setPackage keeps the broadcast inside this app; it is received only if registerReceivers
        // ran in a debuggable build.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public static void registerCallbacks() {
        android.app.Application app = AppContextHolder.getApplication();
        if (app != null) {
            app.registerActivityLifecycleCallbacks(instance);
        }
    }

    public static void registerReceivers() {
        // The manual action is listened for only in debuggable builds.
        if (AppContextHolder.isDebuggable()) {
            IntentFilter filter = new IntentFilter(ACTION_MANUAL);
            AppContextHolder.getContext().registerReceiver(instance, filter);
        }
        IntentFilter filter = new IntentFilter(ACTION);
        // From API 33 the main action is registered as not exported, so broadcasts from other apps
        // do not reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            AppContextHolder.getContext().registerReceiver(instance, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            AppContextHolder.getContext().registerReceiver(instance, filter);
        }
    }

    private static final String ACTION = "_a_p_r_a_s_a_p";
    private static final String ACTION_MANUAL = "_a_p_m_r_a_s_a_p";
    public transient int startedCount;
    public int stopCount;

    /**
     * Non-static, so it reads the watcher's current startedCount when the message is delivered.
     */
    public class KillHandler extends Handler {

        public KillHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // An activity that started during the delay cancels this kill.
            if (startedCount > 0) {
                return;
            }
            Context context = AppContextHolder.getContext();
            Intent intent = new Intent(ACTION);
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Floored at zero, so unmatched stops never make the count negative.
        startedCount = Math.max(startedCount - 1, 0);
        stopCount++;
        if (SettingsHolder.INSTANCE.isEnabled()) {
            // Example: stops 10, 20 and 30 trigger a patch check, while stops 1 to 9 do not.
            if (stopCount % 10 == 0) {
                ((PatchHandler) AppLikeHolder.getPayload()).checkPatch();
            }
            if (AppContextHolder.isDebuggable()) {
                scheduleKill();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (ACTION_MANUAL.equals(action)) {
            // Manual action: arm the one-minute delayed kill through handler.
            pendingAbort = true;
            scheduleKill();
        } else if (ACTION.equals(action)) {
            pendingAbort = true;
            // Main action: kill at once on a new thread, but only when no activity is started;
            // otherwise pendingAbort stays set, so a later stop in a debuggable build can schedule
            // the kill.
            if (startedCount <= 0) {
                new Thread(killer).start();
            }
        } else {
            ((PatchHandler) AppLikeHolder.getPayload()).checkPatch();
        }
    }

    public boolean pendingAbort;

    public void scheduleKill() {
        // Does nothing until pendingAbort is set, while any activity is started, or while handler
        // is null.
        if (pendingAbort && startedCount <= 0) {
            if (handler != null) {
                // message 16, sent one minute later
                handler.removeMessages(16);
                handler.sendEmptyMessageDelayed(16, 60000L);
            }
        }
    }

    public Runnable killer = new Runnable() {
        @Override
        public void run() {
            // Ends this app's own process immediately.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    };

    public Handler handler;
}
