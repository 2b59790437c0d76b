package app.analytics2;

import android.os.Bundle;

import app.control.SessionTracker;

/**
 * Stand-in for the analytics SDK's upload client, whose server can't be had: each report is kept
 * as a local event of the session tracker (its listeners see it) instead of being uploaded.
 */
public final class AnalyticsClient {

    /** A rejected event key or value: the event code, the key, a hint, a message and the log code. */
    public static void log(String code, String key, String hint, String message, String logCode) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("hint", hint);
        bundle.putString("message", message);
        bundle.putString("code", code);
        SessionTracker.getInstance().record(logCode, 0, bundle, 0, 0, System.currentTimeMillis(), false, true, "", "");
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
        SessionTracker.getInstance().record(code, 0, bundle, 0, 0, System.currentTimeMillis(), false, true, "", "");
    }
}
