package app.telemetry;

/** Files: name, id, key, value, digest, extra, address, flags, status, path, added, published, access count. */
public final class FileTableSchema extends TableSchema {

    public FileTableSchema() {
        super("f", "f_n TEXT PRIMARY KEY, n TEXT, id TEXT, k TEXT, v TEXT, dg TEXT, ex TEXT, u TEXT, fl INTEGER, st INTEGER, fp TEXT, at INTEGER, ut INTEGER, v_c INTEGER DEFAULT 0");
    }
}
