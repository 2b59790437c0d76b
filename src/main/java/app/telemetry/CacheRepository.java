/*
 * Static access layer over one SQLite database reached through DatabaseHelper. registerMigrations
 * builds the schema list and the shared helper. Every other method reads that helper, asks it for
 * a readable or writable database, and wraps the connection in a fresh DAO. It then either
 * delegates to the DAO or runs an update or delete itself on the DAO's db field. When
 * registerMigrations has not run yet, or the helper cannot open the database, each method skips
 * all work and returns its fallback: false, 0, null, an empty collection or nothing. Several
 * direct writes lock on the DAO class object that owns the table, so they serialize with other
 * writers using that lock.
 */
package app.telemetry;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import kotlin.Unit;
import kotlin.collections.SetsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CacheRepository {

    /**
     * All methods are static and none of them use this instance.
     */
    public static final CacheRepository instance = new CacheRepository();

    /**
     * Filled by registerMigrations in the order the tables are created; DatabaseHelper keeps this
     * same list. Calling registerMigrations twice appends the five schemas again.
     */
    public static final ArrayList<TableSchema> schemas;
    /**
     * Null until registerMigrations runs. Each method copies it into a local once, so a later
     * reassignment cannot change the helper in the middle of a call.
     */
    public static DatabaseHelper helper;

    /**
     * An empty list returns false without opening the database. Otherwise the result is
     * ExpDao.insert's, or false when no writable database is available.
     */
    public static boolean insertRecords(List<CachedItem> items) {
        if (items.isEmpty()) {
            return false;
        }
        DatabaseHelper helper = CacheRepository.helper;
        if (helper != null) {
            SQLiteDatabase db = helper.getWritableDb();
            if (db != null) {
                ExpDao dao = new ExpDao(db);
                return dao.insert(items);
            }
        }
        return false;
    }

    /**
     * Same guards as insertRecords; flag is passed to ExpDao.store unchanged.
     */
    public static boolean storeRecords(List<CachedItem> items, boolean flag) {
        if (items.isEmpty()) {
            return false;
        }
        DatabaseHelper helper = CacheRepository.helper;
        if (helper != null) {
            SQLiteDatabase db = helper.getWritableDb();
            if (db != null) {
                ExpDao dao = new ExpDao(db);
                return dao.store(items, flag);
            }
        }
        return false;
    }

    /**
     * There is no empty check here, so an empty list still reaches ItemDao.replace.
     */
    public static void replaceModules(List<ModuleState> modules) {
        DatabaseHelper helper = CacheRepository.helper;
        if (helper != null) {
            SQLiteDatabase db = helper.getWritableDb();
            if (db != null) {
                ItemDao dao = new ItemDao(db);
                dao.replace(modules);
            }
        }
    }

    /**
     * Sets v_c to 0 on every row of tables f and a. Each update has its own lock and its own try,
     * so a failure on f still lets a be reset, and both exceptions are swallowed.
     */
    public static void resetVersionCounters() {
        DatabaseHelper helper = CacheRepository.helper;
        if (helper != null) {
            SQLiteDatabase db = helper.getWritableDb();
            if (db != null) {
                BaseDao dao = new FileDao(db);

                try {
                    synchronized (FileDao.class) {
                        ContentValues values = new ContentValues();
                        values.put("v_c", 0);
                        // The null where clause makes the update apply to all rows.
                        dao.db.update("f", values, null, null);
                    }
                } catch (Exception e) {
                }

                // Same connection, now through CacheDatabase; this second update locks
                // CacheDatabase.class rather than FileDao.class.
                dao = new CacheDatabase(db);

                try {
                    synchronized (CacheDatabase.class) {
                        ContentValues values = new ContentValues();
                        values.put("v_c", 0);
                        dao.db.update("a", values, null, null);
                    }
                } catch (Exception e) {
                }

            }
        }
    }

    /**
     * Removes the rows of table aa whose p column equals page. Unlike most direct writes here,
     * there is no try, so an exception reaches the caller.
     */
    public static void deletePage(String page) {
        DatabaseHelper helper = CacheRepository.helper;
        if (helper != null) {
            SQLiteDatabase db = helper.getWritableDb();
            if (db != null) {
                BaseDao dao = new PageDao(db);
                synchronized (PageDao.class) {
                    dao.db.delete("aa", "p=?", new String[]{page});
                }
            }
        }
    }

    /**
     * Deletes each file's f row by f_n inside a transaction opened on the readable database. The
     * transaction is marked successful only after every delete has run. An exception skips that
     * mark and is swallowed, and dao.close runs either way. The whole loop holds FileDao.class.
     */
    public static void deleteFiles(Collection<FileRecord> files) {
        DatabaseHelper helper = CacheRepository.helper;
        if (helper != null) {
            SQLiteDatabase db = helper.getReadableDb();
            if (db != null) {
                BaseDao dao = new FileDao(db);

                synchronized (FileDao.class) {
                    try {
                        dao.db.beginTransaction();
                        Iterator iterator = files.iterator();

                        while (iterator.hasNext()) {
                            FileRecord file = (FileRecord) iterator.next();
                            // A duplicate name simply matches no rows the second time.
                            dao.db.delete("f", "f_n=?", new String[]{file.fileName});
                        }

                        dao.db.setTransactionSuccessful();
                    } catch (Exception e) {
                    } finally {
                        dao.close();
                    }

                    Unit notifier = Unit.INSTANCE;
                }
            }
        }
    }

    /**
     * Sets st to 64 on every f row whose f_n matches one of the files, using one UPDATE with one
     * bound argument per file.
     */
    public static void markFiles(ArrayList<FileRecord> files) {
        DatabaseHelper helper = CacheRepository.helper;
        if (helper != null) {
            SQLiteDatabase db = helper.getWritableDb();
            if (db != null) {
                BaseDao dao = new FileDao(db);

                try {
                    synchronized (FileDao.class) {
                        ContentValues values = new ContentValues();
                        values.put("st", 64);
                        // builds "f_n in (?,?,...)" with one placeholder per file
                        StringBuilder builder = new StringBuilder("f_n in (");
                        int size = files.size();

                        int count;
                        // For three files, index 0 adds only ? and indexes 1 and 2 add ,? each,
                        // giving f_n in (?,?,? before the closing paren is appended.
                        for (int i = 0; i < size; ++i) {
                            count = i;
                            if (count > 0) {
                                builder.append(",");
                            }

                            builder.append("?");
                        }

                        StringBuilder selection = builder.append(")");
                        // Names are taken in list order, so args[i] binds to the i-th placeholder.
                        ArrayList names = new ArrayList();
                        Iterator iterator = files.iterator();

                        while (iterator.hasNext()) {
                            FileRecord file = (FileRecord) iterator.next();
                            names.add(file.fileName);
                        }

                        SQLiteDatabase database = dao.db;
                        String where = selection.toString();
                        count = names.size();
                        String[] args = new String[count];

                        for (int i = 0; i < count; ++i) {
                            args[i] = (String) names.get(i);
                        }

                        database.update("f", values, where, args);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * With no database, a new empty HashMap is returned rather than null.
     */
    public static Map<String, String> getValues(String name, long time) {

        DatabaseHelper helper = CacheRepository.helper;
        if (helper != null) {
            SQLiteDatabase db = helper.getReadableDb();
            if (db != null) {
                CacheDatabase repo = new CacheDatabase(db);
                return repo.getEntries(name, time);
            }
        }

        return new HashMap();
    }

    /**
     * Returns null when no database is available; otherwise whatever ItemDao.loadState returns.
     */
    public static ModuleState loadModuleState() {
        DatabaseHelper helper = CacheRepository.helper;
        if (helper != null) {
            SQLiteDatabase db = helper.getReadableDb();
            if (db != null) {
                ItemDao loader = new ItemDao(db);
                return loader.loadState();
            }
        }
        return null;
    }

    public static Set<CachedItem> loadRecords() {
        DatabaseHelper helper = CacheRepository.helper;
        if (helper != null) {
            SQLiteDatabase db = helper.getReadableDb();
            if (db != null) {
                ExpDao dao = new ExpDao(db);
                return dao.loadAll();
            }
        }

        // The fallback is Kotlin's shared immutable empty set, so callers must not add to it.
        return SetsKt.emptySet();
    }


    /**
     * The per-key counts go to CacheDatabase.incrementCounters only when a writable database
     * exists.
     */
    public static void saveCounts(Map<String, Integer> counts) {
        DatabaseHelper helper = CacheRepository.helper;
        if (helper != null) {
            SQLiteDatabase db = helper.getWritableDb();
            if (db != null) {
                CacheDatabase dao = new CacheDatabase(db);
                dao.incrementCounters(counts);
            }
        }
    }

    /**
     * Order matters here. queryNames must read the module names linked to the keys before
     * deleteKeys removes those keys. The names it found are then used to delete the matching
     * modules through ItemDao.
     */
    public static void removeKeys(Set<String> keys) {
        DatabaseHelper helper = CacheRepository.helper;
        if (helper != null) {
            SQLiteDatabase db = helper.getWritableDb();
            if (db != null) {
                CacheDatabase repo = new CacheDatabase(db);
                Set<String> modules = repo.queryNames(keys);
                repo.deleteKeys(keys);
                ItemDao dao = new ItemDao(db);
                dao.deleteModules(modules);
            }
        }
    }

    public static List<ModuleState> loadModules() {
        DatabaseHelper helper = CacheRepository.helper;
        if (helper != null) {
            SQLiteDatabase db = helper.getReadableDb();
            if (db != null) {
                ItemDao loader = new ItemDao(db);
                return loader.loadModules();
            }
        }
        // A new mutable empty list is returned when no database is available; loadPages below does
        // the same.
        return new ArrayList();
    }


    public static List<PageRecord> loadPages() {
        DatabaseHelper helper = CacheRepository.helper;
        if (helper != null) {
            SQLiteDatabase db = helper.getReadableDb();
            if (db != null) {
                PageDao dao = new PageDao(db);
                return dao.loadAll();
            }
        }
        return new ArrayList();
    }

    /**
     * Must run before any other method does useful work, since all of them fall back while helper
     * is null. The helper names the database cdb at version 3, but SQLiteOpenHelper only opens or
     * creates the file on the first getWritableDb or getReadableDb.
     */
    public static void registerMigrations() {
        schemas.add(new MetaTableSchema());
        schemas.add(new KeyValueTableSchema());
        schemas.add(new PageTableSchema());
        schemas.add(new FileTableSchema());
        schemas.add(new ExpTableSchema());
        DatabaseHelper databaseHelper = new DatabaseHelper(schemas, "cdb");
        helper = databaseHelper;

    }


    public static void removeEntries(List<FileRecord> files) {
        DatabaseHelper helper = CacheRepository.helper;
        if (helper != null) {
            SQLiteDatabase db = helper.getWritableDb();
            if (db != null) {
                FileDao dao = new FileDao(db);
                dao.removeFiles(files);
            }
        }
    }

    /**
     * Only when ItemDao reports a current name are that module's rows deleted, first from table a
     * and then from m_t, both matched on m_n. Neither delete is locked or wrapped in a try.
     */
    public static void removeCurrent() {
        DatabaseHelper helper = CacheRepository.helper;
        if (helper != null) {
            SQLiteDatabase db = helper.getWritableDb();
            if (db != null) {
                ItemDao dao = new ItemDao(db);
                String name = dao.getCurrentName();
                if (name != null) {
                    CacheDatabase cacheDb = new CacheDatabase(db);
                    cacheDb.db.delete("a", "m_n=?", new String[]{name});
                    dao.db.delete("m_t", "m_n=?", new String[]{name});
                }

            }
        }
    }

    /**
     * Returns whatever number CacheDatabase.countEntries reports, or 0 when no writable database
     * opens.
     */
    public static int cleanUpValues() {
        DatabaseHelper helper = CacheRepository.helper;
        if (helper != null) {
            SQLiteDatabase db = helper.getWritableDb();
            if (db != null) {
                return new CacheDatabase(db).countEntries();
            }
        }
        return 0;
    }

    /**
     * This and the next two FileDao loaders return null, not an empty list, when no database is
     * available, so callers must check for null.
     */
    public static List<FileRecord> loadReadyEntries() {
        DatabaseHelper helper = CacheRepository.helper;
        if (helper != null) {
            SQLiteDatabase db = helper.getReadableDb();
            if (db != null) {
                FileDao dao = new FileDao(db);
                return dao.loadReady();
            }
        }

        return null;
    }


    public static List<FileRecord> loadPendingEntries() {
        DatabaseHelper helper = CacheRepository.helper;
        if (helper != null) {
            SQLiteDatabase db = helper.getReadableDb();
            if (db != null) {
                FileDao dao = new FileDao(db);
                return dao.loadPending();
            }
        }

        return null;
    }

    public static List<FileRecord> loadFiles() {
        DatabaseHelper helper = CacheRepository.helper;
        if (helper != null) {
            SQLiteDatabase db = helper.getReadableDb();
            if (db != null) {
                FileDao dao = new FileDao(db);
                return dao.loadAll();
            }
        }

        return null;
    }

    /**
     * Null is returned both when there is no database and when CacheDatabase.getValue finds
     * nothing; ConfigCache.fetchValue treats either case as a missing key.
     */
    public static String getValue(String key) {
        DatabaseHelper helper = CacheRepository.helper;
        if (helper != null) {
            SQLiteDatabase db = helper.getReadableDb();
            if (db != null) {
                return new CacheDatabase(db).getValue(key);
            }
        }
        return null;
    }

    /**
     * The counts map is handed unchanged to FileDao.updateCounts.
     */
    public static void saveFileCounts(Map<String, Integer> counts) {
        DatabaseHelper helper = CacheRepository.helper;
        if (helper != null) {
            SQLiteDatabase db = helper.getWritableDb();
            if (db != null) {
                FileDao fileDao = new FileDao(db);
                fileDao.updateCounts(counts);
            }
        }
    }

    /**
     * Delegates to ItemDao.save; saveFile and savePackages below follow the same pattern with
     * FileDao and PageDao.
     */
    public static void saveModules(List<ModuleState> states) {
        DatabaseHelper helper = CacheRepository.helper;
        if (helper != null) {
            SQLiteDatabase db = helper.getWritableDb();
            if (db != null) {
                ItemDao dao = new ItemDao(db);
                dao.save(states);
            }
        }
    }

    public static void saveFile(FileRecord file) {
        DatabaseHelper databaseHelper = helper;
        if (databaseHelper != null) {
            SQLiteDatabase db = databaseHelper.getWritableDb();
            if (db != null) {
                FileDao dao = new FileDao(db);
                dao.save(file);
            }
        }

    }

    public static void savePackages(List<PageRecord> pages) {
        DatabaseHelper helper = CacheRepository.helper;
        if (helper != null) {
            SQLiteDatabase db = helper.getWritableDb();
            if (db != null) {
                PageDao dao = new PageDao(db);
                dao.save(pages);
            }
        }
    }

    /**
     * Deletes the table a rows whose m_n equals ModuleState.getModuleName(), holding
     * CacheDatabase.class; any failure is caught and ignored.
     */
    public static void clearModule() {
        DatabaseHelper helper = CacheRepository.helper;
        if (helper != null) {
            SQLiteDatabase db = helper.getWritableDb();
            if (db != null) {
                CacheDatabase cacheDb = new CacheDatabase(db);
                synchronized (CacheDatabase.class) {
                    try {
                        SQLiteDatabase database = cacheDb.db;
                        String moduleName = ModuleState.getModuleName();
                        database.delete("a", "m_n=?", new String[]{moduleName});
                    } catch (Exception e) {
                        Unit notifier = Unit.INSTANCE;
                    }
                }
            }
        }
    }

    /**
     * Sets l_s_t to 0 on every m_t row. This update takes no class lock, and its errors are
     * swallowed.
     */
    public static void resetLastSync() {
        DatabaseHelper helper = CacheRepository.helper;
        if (helper != null) {
            SQLiteDatabase db = helper.getWritableDb();
            if (db != null) {
                ItemDao dao = new ItemDao(db);

                try {
                    ContentValues values = new ContentValues();
                    values.put("l_s_t", 0);
                    dao.db.update("m_t", values, null, null);
                } catch (Exception e) {
                }

            }
        }
    }

    public static void putValues(List<KeyValueEntry> entries) {
        DatabaseHelper helper = CacheRepository.helper;
        if (helper != null) {
            SQLiteDatabase db = helper.getWritableDb();
            if (db != null) {
                CacheDatabase dao = new CacheDatabase(db);
                dao.upsertEntries(entries);
            }
        }
    }

    /**
     * Only CacheDatabase.deleteEntries is called with the entries; this method inserts nothing.
     */
    public static void replaceValues(List<KeyValueEntry> entries) {
        DatabaseHelper helper = CacheRepository.helper;
        if (helper != null) {
            SQLiteDatabase db = helper.getWritableDb();
            if (db != null) {
                CacheDatabase dao = new CacheDatabase(db);
                dao.deleteEntries(entries);
            }
        }
    }

    /**
     * ConfigCache.preloadAll uses this result as the list of property files to preload. An empty
     * list is returned without a database.
     */
    public static List<String> loadKeyNames() {
        DatabaseHelper helper = CacheRepository.helper;
        if (helper != null) {
            SQLiteDatabase db = helper.getReadableDb();
            if (db != null) {
                FileDao fileDao = new FileDao(db);
                return fileDao.getTopFileNames();
            }
        }
        return new ArrayList();
    }

    static {
        // Created once when the class loads; registerMigrations appends to this list.
        schemas = new ArrayList();
    }
}
