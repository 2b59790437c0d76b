package app.telemetry;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/** Table "aa": the packages of the file-list answer. */
public final class PageDao extends BaseDao {

    public PageDao(SQLiteDatabase db) {
        super(db);
    }

    public void save(List<PageRecord> pages) {
        synchronized (PageDao.class) {
            for (PageRecord page : pages) {
                ContentValues values = new ContentValues();
                values.put("p", page.page);
                values.put("v", page.version);
                values.put("t", page.title);
                db.insertWithOnConflict("aa", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
        }
    }

    public List<PageRecord> loadAll() {
        List<PageRecord> pages = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.query("aa", new String[]{"p", "v", "t"}, null, null, null, null, null);
            while (cursor.moveToNext()) {
                pages.add(new PageRecord(cursor.getString(0), cursor.getInt(1), cursor.getString(2)));
            }
        } catch (Exception ignored) {
        } finally {
            closeCursor(cursor);
        }
        return pages;
    }
}
