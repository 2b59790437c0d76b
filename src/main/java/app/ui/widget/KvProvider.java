package app.ui.widget;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.tencent.mmkv.MMKV;

import app.audio.MigrationV1;

public final class KvProvider extends ContentProvider {
    public KvProvider() {
        super();
    }

    @Override
    public int delete(Uri uri, String value, String[] value2) {
        return -1;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
    
        MMKV.initialize(context);
        MMKV mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, "TemplateToolsBoxKV");
    
        MigrationV1.store = mmkv;
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] values, String value2, String[] values2, String value3) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String value2, String[] values2) {
        return -1;
    }
}
