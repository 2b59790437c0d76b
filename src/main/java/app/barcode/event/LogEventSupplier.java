package app.barcode.event;

/** Builds a log event when the logger asks for it. */
public interface LogEventSupplier {
    LogEvent createLogEvent();
}
