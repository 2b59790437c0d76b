package app.base.service.dispatch;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands work to the main thread.
 */
public final class Dispatcher {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private Dispatcher() {
    }

    public static Handler mainHandler() {
        return MAIN_HANDLER;
    }
}
