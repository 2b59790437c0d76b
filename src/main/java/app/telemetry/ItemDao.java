package app.telemetry;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Table "m_t": the config modules. */
public final class ItemDao extends BaseDao {

    public ItemDao(SQLiteDatabase db) {
        super(db);
    }

    public void save(List<ModuleState> modules) {
        synchronized (ItemDao.class) {
            for (ModuleState module : modules) {
                ContentValues values = new ContentValues();
                values.put("m_n", ModuleState.codec.encode(module.name));
                values.put("d", module.data);
                values.put("ver", module.version);
                values.put("l_s_t", System.currentTimeMillis());
                db.insertWithOnConflict("m_t", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
        }
    }

    public void replace(List<ModuleState> modules) {
        synchronized (ItemDao.class) {
            db.delete("m_t", null, null);
            save(modules);
        }
    }

    /** The module read last, as stored; null when it isn't. */
    public ModuleState loadState() {
        String name = getCurrentName();
        if (name == null) {
            return null;
        }
        List<ModuleState> modules = load("m_n=?", new String[]{name});
        return modules.isEmpty() ? null : modules.get(0);
    }

    public List<ModuleState> loadModules() {
        return load(null, null);
    }

    public String getCurrentName() {
        String name = ModuleState.getModuleName();
        return name != null ? ModuleState.codec.encode(name) : null;
    }

    public void deleteModules(Set<String> names) {
        synchronized (ItemDao.class) {
            for (String name : names) {
                db.delete("m_t", "m_n=?", new String[]{name});
            }
        }
    }

    private List<ModuleState> load(String selection, String[] args) {
        List<ModuleState> modules = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.query("m_t", new String[]{"m_n", "d", "ver"}, selection, args, null, null, null);
            while (cursor.moveToNext()) {
                modules.add(new ModuleState(cursor.getString(0), cursor.getString(1), cursor.getInt(2)));
            }
        } catch (Exception ignored) {
        } finally {
            closeCursor(cursor);
        }
        return modules;
    }
}
