package app.telemetry;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** A table's access over the open config database. */
public abstract class BaseDao {
    public final SQLiteDatabase db;

    public BaseDao(SQLiteDatabase db) {
        this.db = db;
    }

    public SQLiteDatabase getDatabase() {
        return db;
    }

    public void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    /** Ends an open transaction; errors are dropped. */
    public void endTransaction() {
        try {
            if (db.inTransaction()) {
                db.endTransaction();
            }
        } catch (Exception ignored) {
        }
    }

    public void close() {
        endTransaction();
    }
}
