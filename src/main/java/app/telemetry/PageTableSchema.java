package app.telemetry;

/** Packages of the file-list answer: name, version, title. */
public final class PageTableSchema extends TableSchema {

    public PageTableSchema() {
        super("aa", "p TEXT PRIMARY KEY, v INTEGER, t TEXT");
    }
}
