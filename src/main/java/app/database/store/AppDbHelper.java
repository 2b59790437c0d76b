package app.database.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.lifecycle.StringDecoder;

import app.account.store.AccountStore;
import api.request.RequestCallback;

public class AppDbHelper extends SQLiteOpenHelper {
    public Context context;

    public AppDbHelper(Context context) {
        super(context, StringDecoder.decode(""), null, 5);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.beginTransaction();
        LegacyDbMigrator.createTables(database);
        ContentSchema.create(database);
        SessionManager.Schema.create(database);
        database.setTransactionSuccessful();
        database.endTransaction();
        LegacyDbMigrator.migrate(this.context, database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (oldVersion < 3) {
            SessionManager.Schema.create(database);
        }
        if (oldVersion < 4) {
            LegacyDbMigrator.addColumns(database);
            AccountStore.fetch(this.context.getApplicationContext(), (RequestCallback) null);
        }
    }
}
