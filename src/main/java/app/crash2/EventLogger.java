package app.crash2;

import android.os.Bundle;

import app.context.AppContextHolder;

/**
 * The crash handler's analytics events.
 */
public final class EventLogger {

    public static void logEvent(int code, Bundle bundle) {
        AppContextHolder.sendEvent("crash", code, bundle);
    }
}
