package app.telemetry;

/** Experiments: ids, tags, expiry, pinned, state. */
public final class ExpTableSchema extends TableSchema {

    public ExpTableSchema() {
        super("e", "fid TEXT, lid TEXT, vid TEXT, tags TEXT, exp INTEGER, pin INTEGER, st INTEGER, PRIMARY KEY (fid, lid, vid)");
    }
}
