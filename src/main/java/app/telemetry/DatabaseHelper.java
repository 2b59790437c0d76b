/*
 * SQLiteOpenHelper for the cache database that takes its table list from the caller. When the
 * database is first created, it runs each schema's create SQL in list order. On a version change,
 * it calls upgrade on every schema with the old and new versions. getWritableDb and getReadableDb
 * wrap the framework getters and return null instead of throwing. That null is what every
 * CacheRepository method checks before touching the database.
 */
package app.telemetry;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.context.AppContextHolder;

import java.util.Iterator;
import java.util.List;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public static final class HelperMarker {

    }

    /**
     * Kept as the list that was passed in, so it reflects whatever is in that list when onCreate
     * or onUpgrade runs.
     */
    public final List<TableSchema> schemas;

    public final SQLiteDatabase getWritableDb() {
        try {
            SQLiteDatabase db = super.getWritableDatabase();
            return db;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // A failing statement stops the remaining schemas, and the exception is rethrown so creation rolls back.
        try {
            Iterator iterator = schemas.iterator();
            while (iterator.hasNext()) {
                TableSchema schema = (TableSchema) iterator.next();
                db.execSQL(schema.getCreateSql());
            }
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int old, int newVer) {

        // Each schema gets the whole version jump at once, for example 1 to 3, so its upgrade must
        // handle the intermediate steps itself.
        for (Object o : schemas) {
            TableSchema schema = (TableSchema) o;
            schema.upgrade(db, old, newVer);
        }
    }

    public final SQLiteDatabase getReadableDb() {
        try {
            SQLiteDatabase db = super.getReadableDatabase();
            return db;
        } catch (Exception e) {
            return null;
        }
    }

    static {
        new HelperMarker();
    }


    public DatabaseHelper(List<? extends TableSchema> schemas, String dbName) {
        // Version 3 makes onUpgrade run for databases created at a lower version; the file is not
        // opened until a getter is called.
        super(AppContextHolder.getContext(), dbName, null, 3);
        this.schemas = (List<TableSchema>) schemas;
    }
}
