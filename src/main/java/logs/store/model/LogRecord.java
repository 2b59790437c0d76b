package logs.store.model;

/** One stored analytics record: its data, as it goes into an upload body. */
public class LogRecord {
    public final Object d;

    public LogRecord(Object d) {
        this.d = d;
    }

    public Object getD() {
        return d;
    }
}
