/*
 * Room-backed implementation of RecordDao. insert binds each entity through one reusable insertion
 * adapter inside a single transaction, and getAll runs a query with no arguments and turns each
 * cursor row into a RecordEntity. The statement text and the column names are built at runtime
 * through StringDecoder.decode, so the bind positions and the column lookups must stay in step
 * with those decoded strings.
 */
package app.vip.ui.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.lifecycle.StringDecoder;

public final class RecordDaoImpl implements RecordDao {

   public final RoomDatabase __db;

   /**
    * Compiles the insert statement once and binds each entity into it in turn.
    */
   public final EntityInsertionAdapter<RecordEntity> __insertionAdapterOfRecordEntity;

   public RecordDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      __insertionAdapterOfRecordEntity = new EntityInsertionAdapter<RecordEntity>(__db) {
         @Override
         public String createQuery() {
            return StringDecoder.decode("KngXLTFiZCcxFgUqLGQQSCp4ECdDVhYHDFsBBhdfMBEDFmwIPF8gCE9WMAEOUyREA0QhCwxEIAhKFhIpL2MBO0MeKh0PWi0OSwloSFMfaFdPCW0=");
         }

         @Override
         public void bind(SupportSQLiteStatement __stmt, RecordEntity __entity) {
            // Bind positions 1 to 3 take id, time and record; they must match the placeholders in
            // the statement text above.
            __stmt.bindLong(1, __entity.id);
            final String _tmp;
            _tmp = __entity.time;
            // Null strings go through bindNull, because bindString does not accept null.
            if (_tmp == null) {
               __stmt.bindNull(2);
            } else {
               __stmt.bindString(2, _tmp);
            }
            final String _tmp1;
            _tmp1 = __entity.record;
            if (_tmp1 == null) {
               __stmt.bindNull(3);
            } else {
               __stmt.bindString(3, _tmp1);
            }
         }
      };
   }

   @Override
   public void insert(final RecordEntity... records) {
      // Room's guard against running this blocking call inside a suspending transaction.
      __db.assertNotSuspendingTransaction();
      // Every entity in one call commits together: if inserting the third of three fails,
      // endTransaction runs without success and none of them are kept.
      __db.beginTransaction();
      try {
         __insertionAdapterOfRecordEntity.insert(records);
         __db.setTransactionSuccessful();
      } finally {
         __db.endTransaction();
      }
   }

   @Override
   public List<RecordEntity> getAll() {
      final String _sql = StringDecoder.decode("MHMILSBiZEJDcBYnLhY2BwxbIQYXXzAR");
      // The statement is pooled and takes zero bind arguments; it is released in the finally block
      // below.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      __db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
         // Each column lookup throws if the name is missing from the result, so a schema mismatch
         // fails before any row is read.
         final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("PF8g"));
         final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("F18pDQ=="));
         final int _cursorIndexOfRecord = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("EVMnBxFS"));
         // Presizes the list to the row count.
         final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
               _tmpTime = null;
            } else {
               _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpRecord;
            if (_cursor.isNull(_cursorIndexOfRecord)) {
               _tmpRecord = null;
            } else {
               _tmpRecord = _cursor.getString(_cursorIndexOfRecord);
            }
            // The constructor does not take the id, so the id is set afterward from its own
            // column.
            final RecordEntity _item = new RecordEntity(_tmpTime,_tmpRecord);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.id = _tmpId;
            _result.add(_item);
         }
         return _result;
      } finally {
         // The cursor is closed and the statement returned to the pool even when mapping a row
         // throws.
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * No type converters are needed, because every column is a long or a String.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
