package app.telemetry;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Table "e": the experiments. */
public final class ExpDao extends BaseDao {

    public ExpDao(SQLiteDatabase db) {
        super(db);
    }

    /** Keeps exactly the given experiments. */
    public boolean insert(List<CachedItem> items) {
        synchronized (ExpDao.class) {
            try {
                db.beginTransaction();
                db.delete("e", null, null);
                for (CachedItem item : items) {
                    db.insertOrThrow("e", null, toValues(item, item.pinned));
                }
                db.setTransactionSuccessful();
                return true;
            } catch (Exception e) {
                return false;
            } finally {
                endTransaction();
            }
        }
    }

    /** Stores each experiment with the given pinned state. */
    public boolean store(List<CachedItem> items, boolean pinned) {
        synchronized (ExpDao.class) {
            try {
                db.beginTransaction();
                for (CachedItem item : items) {
                    db.insertWithOnConflict("e", null, toValues(item, pinned), SQLiteDatabase.CONFLICT_REPLACE);
                }
                db.setTransactionSuccessful();
                return true;
            } catch (Exception e) {
                return false;
            } finally {
                endTransaction();
            }
        }
    }

    public Set<CachedItem> loadAll() {
        Set<CachedItem> items = new HashSet<>();
        Cursor cursor = null;
        try {
            cursor = db.query("e", new String[]{"fid", "lid", "vid", "tags", "exp", "pin", "st"}, null, null, null, null, null);
            while (cursor.moveToNext()) {
                Set<String> tags = new HashSet<>(Arrays.asList(TextUtils.split(cursor.getString(3), ",")));
                items.add(new CachedItem(cursor.getString(0), cursor.getString(1), cursor.getString(2), tags,
                        cursor.getLong(4), true, cursor.getInt(5) == 1, (byte) cursor.getInt(6)));
            }
        } catch (Exception ignored) {
        } finally {
            closeCursor(cursor);
        }
        return items;
    }

    private static ContentValues toValues(CachedItem item, boolean pinned) {
        ContentValues values = new ContentValues();
        values.put("fid", item.fid);
        values.put("lid", item.lid);
        values.put("vid", item.vid);
        values.put("tags", TextUtils.join(",", item.tags));
        values.put("exp", item.expiresAt);
        values.put("pin", pinned ? 1 : 0);
        values.put("st", item.state);
        return values;
    }
}
