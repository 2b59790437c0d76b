package app.analytics;

import android.content.Context;

import app.core.common.EventLogger;

/** Tells the app's analytics how downloads go. */
public class AnalyticsReporter {
    public static void reportStart(Context context, long id, String url, String source) {
        EventLogger.log("download", "start", url);
    }

    // The server gave no size.
    public static void reportUpdate(Context context, long id, String url, String source) {
        EventLogger.log("download", "size_unknown", url);
    }

    public static void logError(String message) {
        EventLogger.log("download", "error", message);
    }

    public static void report(Context context, int status, String mimeType, String url, String source, String message) {
        EventLogger.log("download", String.valueOf(status), url);
    }
}
