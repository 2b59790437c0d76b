package org.n.account.core.data;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import app.database.store.AppDbHelper;
import app.database.store.LegacyDbMigrator;

/**
 * Stand-in for the account SDK's account ContentProvider (the SDK is not served): a provider over the app's
 * own account database (AppDbHelper), declared in the manifest under the package name + ".account". The
 * account uri reads and writes the account table (LegacyDbMigrator.TABLE_NAME); the state and content uris
 * the table named by their last segment. An insert answers the uri of the new row. While the database can't
 * be opened the provider answers as one that holds nothing: no cursor, no row, nothing changed.
 */
public class DbProvider extends ContentProvider {
    public static Object cache;
    public static boolean dirty;

    private AppDbHelper helper;

    public static Uri getUri(Context context) {
        return Uri.parse("content://" + context.getPackageName() + ".account/account");
    }

    public static Uri getAccountUri(Context context) {
        return getUri(context);
    }

    public static Uri getStateUri(Context context) {
        return Uri.parse("content://" + context.getPackageName() + ".account/state");
    }

    public static Uri getContentUri(Context context) {
        return Uri.parse("content://" + context.getPackageName() + ".account/content");
    }

    @Override
    public boolean onCreate() {
        helper = new AppDbHelper(getContext());
        return true;
    }

    private SQLiteDatabase database() {
        try {
            return helper.getWritableDatabase();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String table(Uri uri) {
        String name = uri.getPathSegments().get(0);
        return "account".equals(name) ? LegacyDbMigrator.TABLE_NAME : name;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = database();
        return db == null ? null : db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = database();
        long id = db == null ? -1 : db.insertWithOnConflict(table(uri), null, values, SQLiteDatabase.CONFLICT_REPLACE);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase db = database();
        return db == null ? 0 : db.update(table(uri), values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = database();
        return db == null ? 0 : db.delete(table(uri), selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
