package app.telemetry;

/** A package of the file-list answer, as table "aa" keeps it. */
public final class PageRecord {
    public final String page;
    public final int version;
    public final String title;

    public PageRecord(RecordTable table) {
        this(table.getStringField4(), table.getIntField6(), table.getStringField8());
    }

    public PageRecord(String page, int version, String title) {
        this.page = page;
        this.version = version;
        this.title = title;
    }
}
