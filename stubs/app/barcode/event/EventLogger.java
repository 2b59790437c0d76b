/*
 * Stand-in for ML Kit's usage logger, which sends each barcode detection's log event to Google's
 * logging service; that service can't be had here, so the event is built and dropped.
 */
package app.barcode.event;

import com.google.android.gms.internal.mlkit_vision_barcode.zzkk;

public final class EventLogger {
    public final String config;

    public EventLogger(String config) {
        this.config = config;
    }

    public final void log(LogEventSupplier supplier, zzkk eventName) {
        supplier.createLogEvent();
    }
}
