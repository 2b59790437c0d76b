package app.telemetry;

/** Config values: key, value, module, update time, access count. */
public final class KeyValueTableSchema extends TableSchema {

    public KeyValueTableSchema() {
        super("a", "k TEXT, v BLOB, m_n TEXT, ut INTEGER, v_c INTEGER DEFAULT 0");
    }
}
