package app.analytics2;

import android.os.Bundle;

import app.control.SessionTracker;

/**
 * Stand-in for the analytics SDK's client for its own reports (rejected values, request results, error codes,
 * counters), whose server can't be had: each report is kept as a local event of the session tracker (its
 * listeners see it) instead of being uploaded.
 */
public final class AnalyticsClient {

    public static final AnalyticsClient client = new AnalyticsClient();

    public static AnalyticsClient getClient() {
        return client;
    }

    /** A rejected event key or value: the event code, the key, a hint, a message and the log code. */
    public static void log(String code, String key, String hint, String message, String logCode) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("hint", hint);
        bundle.putString("message", message);
        bundle.putString("code", code);
        SessionTracker.getInstance().notifyListeners(logCode, 0, bundle);
    }

    /** An error or state code of the SDK itself. */
    public static void report(int code) {
        SessionTracker.getInstance().notifyListeners(String.valueOf(code), code, new Bundle());
    }

    public static void reportError(int code) {
        report(code);
    }

    public void sendEvent(int code, Bundle bundle) {
        SessionTracker.getInstance().notifyListeners(String.valueOf(code), code, bundle);
    }

    /** One network request's result. */
    public static void report(String code, String url, byte channel, int groups, long sent, long received,
                              long groupBytes, long duration, String status, String error, long connCount,
                              long sentBytes, long receivedBytes, long reuseCount, long retryCount, long connTime,
                              String protocol, String backupUrl, String routePrefix) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("status", status);
        bundle.putString("error", error);
        bundle.putLong("duration", duration);
        bundle.putLong("sent", sentBytes);
        bundle.putLong("received", receivedBytes);
        SessionTracker.getInstance().notifyListeners(code, 0, bundle);
    }
}
