package app.common2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import kotlin.jvm.internal.Intrinsics;

import app.context.AppContextHolder;

import app.core.common.EventLogger;

import app.lifecycle.StringDecoder;

public final class ActivityTimer implements Application.ActivityLifecycleCallbacks {

    public final Activity activity;
    public long startTime;
    public int activeCount;

    public ActivityTimer(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        this.activity = activity;
        AppContextHolder.getApplication().registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        if (Intrinsics.areEqual(this.activity, activity) && this.startTime > 0) {
            this.startTime = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(bundle, StringDecoder.decode(""));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        this.activeCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        this.activeCount = Math.max(--this.activeCount, 0);
    }

    public final void unregister() {
        try {
            AppContextHolder.getApplication().unregisterActivityLifecycleCallbacks(this);
        } catch (Exception e) {
        }
    }

    // Logs the time since start() was called, if it has been called
    public final void reportElapsed(boolean isDestroyed, boolean isRecreated) {
        if (this.startTime <= 0) {
            return;
        }
        long durationMs = SystemClock.elapsedRealtime() - this.startTime;
        String reason = isDestroyed ? StringDecoder.decode("") : isRecreated ? StringDecoder.decode("") : StringDecoder.decode("");
        String context = this.activeCount == 1 ? StringDecoder.decode("") : StringDecoder.decode("");
        EventLogger.logEvent(StringDecoder.decode(""), null, reason, null, null, null, Long.valueOf(durationMs), null, context, null, null, null);
    }

    public final void start() {
        this.startTime = SystemClock.elapsedRealtime();
    }
}
