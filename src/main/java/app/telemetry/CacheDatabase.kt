/*
 * Reads and writes key/value rows of the SQLite table "a", where each row holds a key k, a value
 * blob v decoded through KeyValueEntry.codec, a module name m_n stored in its
 * ModuleState.codec-encoded form, a type ut and a counter v_c. Lookups open a cursor, read only
 * the columns they need and close it in finally. Writes batch their statements in one transaction,
 * which is marked successful only if no statement threw. Every method swallows exceptions and
 * falls back to null, an empty result or zero. getValue and upsertEntries guard themselves with
 * the instance lock through tryLock, while the other writers synchronize on the class object, so
 * the two groups do not exclude each other.
 */
package app.telemetry

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * Cache manager.
 *
 */
internal class CacheDatabase(database: SQLiteDatabase) : BaseDao(database) {

    /**
     * Both users take this with tryLock, so a caller that finds it held by another thread gets
     * null or skips its write instead of waiting.
     */
    @JvmField
    val lock: Lock = ReentrantLock()

    /**
     * Matches on the key alone, so when several modules hold the same key, the first row the query
     * returns wins; the result is null when the lock is busy, the key is missing or decoding
     * throws.
     */
    @Synchronized
    fun getValue(key: String): String? {
        if (lock.tryLock()) {
            var cursor: Cursor? = null

            try {
                cursor = database.query("a", arrayOf("v"), "k=?", arrayOf(key), null, null, null)

                if (cursor != null && cursor.moveToFirst()) {
                   return KeyValueEntry.codec.decode(cursor.getBlob(0))
                }
            } catch (ex: Exception) {


            } finally {
                closeCursor(cursor)
                lock.unlock()
            }
        }

        return null
    }

    /**
     * Takes no lock, and upsertEntries calls it inside its open transaction on the same
     * connection, so it sees rows inserted earlier in the same batch.
     */
    fun getValueByName(moduleName: String, key: String): String? {
        var cursor: Cursor? = null

        try {
            // The module name is encoded before comparison because m_n holds encoded names; the
            // key is compared as given.
            cursor = database.query("a", arrayOf("v"), "k=? AND m_n=?", arrayOf(key, ModuleState.codec.encode(moduleName)), null, null, null)

            if (cursor != null && cursor.moveToFirst()) {
                return KeyValueEntry.codec.decode(cursor.getBlob(0))
            }
        } catch (ex: Exception) {

        } finally {
            closeCursor(cursor)
        }

        return null
    }

    fun getEntries(moduleName: String, type: Long): Map<String, String> {
        var cursor: Cursor? = null
        val map = HashMap<String, String>()

        try {
            // The type is passed as a string argument, and if two rows share a key, the one read
            // later overwrites the earlier in the map.
            cursor = database.query("a", arrayOf("k", "v"), "m_n=? AND ut=?", arrayOf(ModuleState.codec.encode(moduleName), type.toString()), null, null, null)

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val key = cursor.getString(0)
                    val value = KeyValueEntry.codec.decode(cursor.getBlob(1))
                    map[key] = value
                } while (cursor.moveToNext())
            }
        } catch (ex: Exception) {

        } finally {
            closeCursor(cursor)
        }

        return map
    }

    /**
     * Add or update entries.
     *
     * @param entries entries
     */
    fun upsertEntries(entries: List<KeyValueEntry>) {
        // An empty list returns before the lock or a transaction is touched.
        if (entries.isEmpty()) {
            return
        }

        if (lock.tryLock()) {
            try {
                database.beginTransaction()

                for (entry in entries) {
                    // A second entry with the same key and module sees the first one's insert
                    // here, so it becomes an update or a no-op rather than a second insert.
                    val cachedValue = getValueByName(entry.moduleName, entry.key)

                    if (cachedValue == null) {
                        database.insert("a", null, entry.toContentValues())
                        continue
                    }

                    // Rows whose decoded value already equals the new value are left untouched;
                    // TextUtils.equals treats two nulls as equal.
                    if (!TextUtils.equals(entry.value, cachedValue)) {
                        database.update("a", entry.toContentValues(), "k=? AND m_n=?", arrayOf(entry.key, ModuleState.codec.encode(entry.moduleName)))
                    }
                }

                // Reached only when no insert or update threw; an exception skips it and goes
                // straight to the finally block.
                database.setTransactionSuccessful()
            } catch (ex: Exception) {


            } finally {
                endTransaction()
                lock.unlock()
            }
        }
    }

    fun incrementCounters(countersToIncrement: Map<String, Int>?) {
        if (countersToIncrement == null || countersToIncrement.isEmpty()) {
            return
        }

        // Serializes with deleteKeys and deleteEntries through the class monitor, not through
        // lock.
        synchronized(CacheDatabase::class.java) {
            try {
                database.beginTransaction()

                for (entry in countersToIncrement) {
                    var cursor: Cursor? = null
                    val key = entry.key

                    // Each key has its own try, so a failing key is skipped while the others still
                    // count and the transaction can still be marked successful.
                    try {
                        // Keys with no row are skipped, so this never creates counters; the update
                        // matches on the key alone, across all modules.
                        cursor = database.query("a", arrayOf("v_c"), "k=?", arrayOf(key), null, null, null)

                        if (cursor != null && cursor.moveToFirst()) {
                            val oldCount = cursor.getInt(0)
                            // For a stored v_c of 3 and an increment of 2, the row is rewritten
                            // with 5.
                            val newCount = oldCount + entry.value
                            val values = ContentValues()
                            values.put("v_c", newCount)

                            database.update("a", values, "k=?", arrayOf(key))
                        }
                    } catch (ex: Exception) {

                    } finally {
                        closeCursor(cursor)
                    }
                }

                database.setTransactionSuccessful()
            } catch (ex: Exception) {


            } finally {
                endTransaction()
            }
        }
    }

    fun deleteKeys(keys: Set<String>) {
        if (keys.isEmpty()) {
            return
        }

        synchronized(CacheDatabase::class.java) {
            try {
                database.beginTransaction()

                for (key in keys) {
                    // Removes every row with this key, whatever its module.
                    database.delete("a", "k=? ", arrayOf(key))
                }

                database.setTransactionSuccessful()
            } catch (ex: Exception) {


            } finally {
                endTransaction()
            }
        }
    }

    fun countEntries(): Int {
        var count = 0
        var cursor: Cursor? = null

        try {
            cursor = database.query("a", arrayOf("k"), null, null, null, null, null, null)

            if (cursor != null && cursor.moveToFirst()) {
                // cursor.count is the number of rows in the whole table; an empty table leaves
                // count at 0.
                count = cursor.count
            }
        } catch (ex: Exception) {

        } finally {
            closeCursor(cursor)
        }

        return count
    }

    fun queryNames(keys: Set<String>): Set<String> {
        // Builds one placeholder per key joined by OR; for keys {x, y} the clause is " k=?  OR
        // k=? ", and the arguments follow the set's iteration order, matching the placeholders.
        val operationBuilder = StringBuilder()

        for (i in keys) {
            if (operationBuilder.isNotEmpty()) {
                operationBuilder.append(" OR ")
            }

            operationBuilder.append(" k=? ")
        }

        // LinkedHashSet keeps module names in first-seen order and drops duplicates when several
        // keys belong to one module.
        val list = LinkedHashSet<String>()
        var cursor: Cursor? = null

        try {
            cursor = database.query("a", arrayOf("m_n"), operationBuilder.toString(), keys.toTypedArray(), null, null, null)

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    list.add(cursor.getString(0))
                } while (cursor.moveToNext())
            }
        } catch (ex: Exception) {

        } finally {
            cursor?.close()
        }

        return list
    }

    fun deleteEntries(entries: List<KeyValueEntry>?) {
        if (entries == null || entries.isEmpty()) {
            return
        }

        synchronized(CacheDatabase::class.java) {
            try {
                database.beginTransaction()

                for (keyValueEntry in entries) {
                    // Matches on both the key and the encoded module name, so only that module's
                    // row for the key is removed.
                    database.delete("a", "k=? AND m_n=?", arrayOf(keyValueEntry.key, ModuleState.codec.encode(keyValueEntry.moduleName)))
                }

                database.setTransactionSuccessful()
            } catch (ex: Exception) {


            } finally {
                endTransaction()
            }
        }
    }
}
