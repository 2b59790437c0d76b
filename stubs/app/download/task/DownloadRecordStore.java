package app.download.task;

import android.content.Context;
import android.content.SharedPreferences;

import app.promo.data.PromoItem;
import app.promo.data.PromoStore;

/** Update SDK (not in the project): a download record for each promoted package, in the app's preferences. */
public class DownloadRecordStore {
    static DownloadRecordStore instance;
    final SharedPreferences prefs;

    DownloadRecordStore(Context context) {
        prefs = context.getSharedPreferences("download_records", Context.MODE_PRIVATE);
    }

    public static synchronized DownloadRecordStore getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadRecordStore(context);
        }
        return instance;
    }

    public static Record recordFor(PromoItem item) {
        return createRecord(item.packageName, PromoStore.encode(item), item.status);
    }

    public static Record createRecord(String packageName, String data, int status) {
        return new Record(packageName, data, status);
    }

    public boolean contains(Record record) {
        return prefs.contains(record.packageName);
    }

    // Keeps the first record of a package.
    public void save(Record record) {
        if (!contains(record)) {
            replace(record);
        }
    }

    public void replace(Record record) {
        prefs.edit().putString(record.packageName, record.data).apply();
    }

    public static class Record {
        public final String packageName;
        public final String data;

        Record(String packageName, String data, int status) {
            this.packageName = packageName;
            this.data = data;
        }
    }
}
