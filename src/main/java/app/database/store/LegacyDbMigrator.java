package app.database.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.io.File;

import app.lifecycle.StringDecoder;

import com.blankj.utilcode.util.FileUtils;
import app.device.probe.NibbleSwapper;
import app.auth.signing.CommonUtils;

public class LegacyDbMigrator {
    public static final String TABLE_NAME = StringDecoder.decode("");
    public static final String columnInt1;
    public static final String columnText1;
    public static final String columnText2;
    public static final String columnText3;
    public static final String columnText4;
    public static final String columnText5;
    public static final String columnInt2;
    public static final String columnText6;
    public static final String columnInt3;
    public static final String columnText7;
    public static final String columnText8;
    public static final String columnText9;
    public static final String columnLong1;
    public static final String columnText10;

    static {
        StringDecoder.decode("");
        columnInt1 = StringDecoder.decode("");
        columnText1 = StringDecoder.decode("");
        columnText2 = StringDecoder.decode("");
        columnText3 = StringDecoder.decode("");
        columnText4 = StringDecoder.decode("");
        columnText5 = StringDecoder.decode("");
        columnInt2 = StringDecoder.decode("");
        columnText6 = StringDecoder.decode("");
        columnInt3 = StringDecoder.decode("");
        columnText7 = StringDecoder.decode("");
        columnText8 = StringDecoder.decode("");
        columnText9 = StringDecoder.decode("");
        columnLong1 = StringDecoder.decode("");
        columnText10 = StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static void createTables(SQLiteDatabase database) {
        database.execSQL(StringDecoder.decode(""));
    }

    public static void addColumns(SQLiteDatabase database) {
        if (database != null && database.isOpen()) {
            database.execSQL(StringDecoder.decode(""));
        }
    }

    // Copies the rows of the legacy database into the given one, then deletes the legacy database files.
    public static void migrate(Context context, SQLiteDatabase database) {
        if (context != null && database != null && database.isOpen()) {
            String legacyDbName = NibbleSwapper.decode(new byte[]{22, 7, 87, 55, -11, 22, 54, 54, -10, 87, -26, 71, -11, 70, 38});
            if (TextUtils.equals(StringDecoder.decode(""), legacyDbName)) {
                return;
            }
            Cursor cursor = null;
            SQLiteDatabase legacyDatabase = null;
            String legacyDbPath = null;
            try {
                File databasePath = context.getDatabasePath(legacyDbName);
                if (databasePath == null || !databasePath.exists()) {
                    return;
                }
                legacyDbPath = databasePath.getAbsolutePath();
            } catch (Exception e) {
            }
            if (TextUtils.isEmpty(legacyDbPath)) {
                return;
            }
            try {
                legacyDatabase = SQLiteDatabase.openDatabase(legacyDbPath, null, 1, null);
                cursor = legacyDatabase.query(TABLE_NAME, null, null, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put(columnText1, cursor.getString(cursor.getColumnIndex(columnText1)));
                        contentValues.put(columnText2, cursor.getString(cursor.getColumnIndex(columnText2)));
                        contentValues.put(columnInt1, Integer.valueOf(cursor.getInt(cursor.getColumnIndex(columnInt1))));
                        contentValues.put(columnText3, cursor.getString(cursor.getColumnIndex(columnText3)));
                        contentValues.put(columnText4, cursor.getString(cursor.getColumnIndex(columnText4)));
                        contentValues.put(columnText5, cursor.getString(cursor.getColumnIndex(columnText5)));
                        contentValues.put(columnText7, cursor.getString(cursor.getColumnIndex(columnText7)));
                        contentValues.put(columnInt2, Integer.valueOf(cursor.getInt(cursor.getColumnIndex(columnInt2))));
                        contentValues.put(columnInt3, Integer.valueOf(cursor.getInt(cursor.getColumnIndex(columnInt3))));
                        contentValues.put(columnText6, cursor.getString(cursor.getColumnIndex(columnText6)));
                        contentValues.put(columnText9, cursor.getString(cursor.getColumnIndex(columnText9)));
                        contentValues.put(columnLong1, Long.valueOf(cursor.getLong(cursor.getColumnIndex(columnLong1))));
                        contentValues.put(columnText10, cursor.getString(cursor.getColumnIndex(columnText10)));
                        contentValues.put(columnText8, cursor.getString(cursor.getColumnIndex(columnText8)));
                        database.insertWithOnConflict(TABLE_NAME, null, contentValues, 5);
                    } while (cursor.moveToNext());
                }
                if (legacyDatabase != null && legacyDatabase.isOpen()) {
                    legacyDatabase.close();
                }
                for (String name : context.databaseList()) {
                    if (name.startsWith(legacyDbName)) {
                        FileUtils.delete(context.getDatabasePath(name));
                    }
                }
            } catch (Exception e) {
            } finally {
                CommonUtils.close(cursor);
                if (legacyDatabase != null && legacyDatabase.isOpen()) {
                    legacyDatabase.close();
                }
            }
        }
    }
}
