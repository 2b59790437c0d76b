package app.barcode.event;

/** One log event: the scan record built from a builder. */
public final class LogEvent {
    public final ScanRecord record;

    public LogEvent(ScanRecord record) {
        this.record = record;
    }

    public static LogEvent create(ScanRecordBuilder builder) {
        return new LogEvent(builder.build());
    }
}
