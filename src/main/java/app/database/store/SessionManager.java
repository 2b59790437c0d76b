package app.database.store;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.n.account.core.data.DbProvider;

import app.lifecycle.StringDecoder;

import app.auth.signing.CommonUtils;

public class SessionManager {
    public static final String KEY_NAME = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static class Schema {
        public static void create(SQLiteDatabase database) {
            database.execSQL(StringDecoder.decode(""));
        }

        static {
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
    }

    public static String getValue(Context context, String key) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = DbProvider.getContentUri(context);
        String[] selectionArgs = {key};
        Cursor cursor = contentResolver.query(uri, null, StringDecoder.decode(""), selectionArgs, null);
        String value = null;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    value = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                }
            } catch (Exception e) {
            } finally {
                CommonUtils.close(cursor);
            }
        }
        return value;
    }

    public static <T> boolean putValue(Context context, String key, T value) {
        char typeIndex;
        ContentValues contentValues = new ContentValues(2);
        contentValues.put(StringDecoder.decode(""), key);
        String simpleName = value.getClass().getSimpleName();
        boolean result = true;
        switch (simpleName.hashCode()) {
            case -1808118735:
                if (simpleName.equals(StringDecoder.decode(""))) {
                    typeIndex = 0;
                    break;
                }
                typeIndex = 65535;
                break;
            case -672261858:
                if (simpleName.equals(StringDecoder.decode(""))) {
                    typeIndex = 1;
                    break;
                }
                typeIndex = 65535;
                break;
            case 67973692:
                if (simpleName.equals(StringDecoder.decode(""))) {
                    typeIndex = 3;
                    break;
                }
                typeIndex = 65535;
                break;
            case 1729365000:
                if (simpleName.equals(StringDecoder.decode(""))) {
                    typeIndex = 2;
                    break;
                }
                typeIndex = 65535;
                break;
            case 2052876273:
                if (simpleName.equals(StringDecoder.decode(""))) {
                    typeIndex = 5;
                    break;
                }
                typeIndex = 65535;
                break;
            case 2374300:
                if (simpleName.equals(StringDecoder.decode(""))) {
                    typeIndex = 4;
                    break;
                }
                typeIndex = 65535;
                break;
            default:
                typeIndex = 65535;
                break;
        }
        if (typeIndex != 0 && typeIndex != 1 && typeIndex != 2 && typeIndex != 3 && typeIndex != 4 && typeIndex != 5) {
            return false;
        }
        String valueColumn = StringDecoder.decode("");
        try {
            contentValues.put(valueColumn, String.valueOf(value));
            if (context.getContentResolver().insert(DbProvider.getContentUri(context), contentValues) == null) {
                result = false;
            }
            return result;
        } catch (Exception e) {
            return false;
        }
    }

    public static void setSessionValue(Context context, String value) {
        putValue(context, KEY_NAME, value);
    }
}
