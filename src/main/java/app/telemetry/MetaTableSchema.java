package app.telemetry;

/** Modules: name, data, version, last sync time. */
public final class MetaTableSchema extends TableSchema {

    public MetaTableSchema() {
        super("m_t", "m_n TEXT PRIMARY KEY, d TEXT, ver INTEGER, l_s_t INTEGER");
    }
}
