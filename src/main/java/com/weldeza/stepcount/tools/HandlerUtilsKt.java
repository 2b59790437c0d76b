package com.weldeza.stepcount.tools;

import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.base.service.dispatch.Dispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HandlerUtilsKt {
    public static final void postDelayed(long j, Function0<Unit> resultSupplier) {
        // The block itself is the token, so cancelBlock can find the posted runnable
        Dispatcher.mainHandler().postAtTime(() -> runBlock(resultSupplier), resultSupplier, SystemClock.uptimeMillis() + j);
    }

    public static final void postDelayedUntil(LifecycleOwner lifecycleOwner, long j, Lifecycle.Event event, Function0<Unit> resultSupplier) {
        final Runnable runnable = () -> runBlockForLifecycle(resultSupplier);

        // Drops the pending block once the owner reaches the given event
        LifecycleObserver observer = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public final void onDestroy() {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    cleanup();
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            public final void onPause() {
                if (event == Lifecycle.Event.ON_PAUSE) {
                    cleanup();
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public final void onStop() {
                if (event == Lifecycle.Event.ON_STOP) {
                    cleanup();
                }
            }

            private void cleanup() {
                Dispatcher.mainHandler().removeCallbacks(runnable);
                lifecycleOwner.getLifecycle().removeObserver(this);
            }
        };

        lifecycleOwner.getLifecycle().addObserver(observer);
        Dispatcher.mainHandler().postDelayed(runnable, j);
    }

    // Default-argument bridge: bit 0 defaults j to 0, bit 1 defaults event to ON_DESTROY
    public static void postDelayedUntil$default(LifecycleOwner lifecycleOwner, long j, Lifecycle.Event event, Function0 resultSupplier, int i, Object obj) {
        postDelayedUntil(lifecycleOwner, (i & 1) != 0 ? 0L : j, (i & 2) != 0 ? Lifecycle.Event.ON_DESTROY : event, resultSupplier);
    }

    public static final void runBlock(Function0 resultSupplier) {
        resultSupplier.invoke();
    }

    public static final void cancelBlock(Function0<Unit> resultSupplier) {
        Dispatcher.mainHandler().removeCallbacksAndMessages(resultSupplier);
    }

    public static final void runBlockForCancel(Function0 resultSupplier) {
        resultSupplier.invoke();
    }

    public static final void runBlockForLifecycle(Function0 resultSupplier) {
        resultSupplier.invoke();
    }
}
