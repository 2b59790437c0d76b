package app.telemetry;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Table "f": the config files. */
public final class FileDao extends BaseDao {

    public FileDao(SQLiteDatabase db) {
        super(db);
    }

    public void save(FileRecord file) {
        synchronized (FileDao.class) {
            db.insertWithOnConflict("f", null, file.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    /** Puts each file in place of the one stored under its name. */
    public void removeFiles(List<FileRecord> files) {
        synchronized (FileDao.class) {
            try {
                db.beginTransaction();
                for (FileRecord file : files) {
                    db.insertWithOnConflict("f", null, file.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
                }
                db.setTransactionSuccessful();
            } catch (Exception ignored) {
            } finally {
                endTransaction();
            }
        }
    }

    /** Files in place. */
    public List<FileRecord> loadReady() {
        return load("st=?", new String[]{"64"});
    }

    /** Files not yet in place. */
    public List<FileRecord> loadPending() {
        return load("st<>?", new String[]{"64"});
    }

    public List<FileRecord> loadAll() {
        return load(null, null);
    }

    private List<FileRecord> load(String selection, String[] args) {
        List<FileRecord> files = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.query("f", null, selection, args, null, null, null);
            while (cursor.moveToNext()) {
                files.add(FileRecord.from(cursor));
            }
        } catch (Exception ignored) {
        } finally {
            closeCursor(cursor);
        }
        return files;
    }

    /** Adds each file's new accesses to its count. */
    public void updateCounts(Map<String, Integer> counts) {
        synchronized (FileDao.class) {
            for (Map.Entry<String, Integer> entry : counts.entrySet()) {
                db.execSQL("UPDATE f SET v_c = v_c + ? WHERE f_n = ?", new Object[]{entry.getValue(), entry.getKey()});
            }
        }
    }

    /** The names of the files in place, most read first. */
    public List<String> getTopFileNames() {
        List<String> names = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.query("f", new String[]{"n"}, "st=?", new String[]{"64"}, null, null, "v_c DESC");
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        } catch (Exception ignored) {
        } finally {
            closeCursor(cursor);
        }
        return names;
    }
}
