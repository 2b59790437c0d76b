/*
 * Stand-in for ML Kit's latency telemetry, which Play services' telemetry service takes on a
 * device; that service can't be had here, so nothing is sent.
 */
package app.barcode.event;

import android.content.Context;

public final class LatencyLogger {
    public static final LatencyLogger INSTANCE = new LatencyLogger();

    public static LatencyLogger get(Context context) {
        return INSTANCE;
    }

    public final void log(int code, int errorCode, long startMillis, long endMillis) {
    }
}
