package app.telemetry;

import android.database.sqlite.SQLiteDatabase;

/** One table of the config database: how it is created, and how an older version is replaced. */
public abstract class TableSchema {
    private final String name;
    private final String columns;

    public TableSchema(String name, String columns) {
        this.name = name;
        this.columns = columns;
    }

    public String getCreateSql() {
        return "CREATE TABLE IF NOT EXISTS " + name + " (" + columns + ")";
    }

    public void upgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + name);
        db.execSQL(getCreateSql());
    }
}
