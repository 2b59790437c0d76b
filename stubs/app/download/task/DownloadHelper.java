package app.download.task;

import android.content.Context;

import java.io.File;
import java.util.List;

import app.analytics.FileUtils;
import app.promo.data.PromoItem;

/** Update SDK (not in the project): a promoted package's download, kept as <package>.apk in the download folder. */
public class DownloadHelper {
    static DownloadHelper instance;
    final Context context;

    DownloadHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadHelper(context);
        }
        return instance;
    }

    public File getFile(String packageName) {
        File file = new File(FileUtils.getDownloadDirectory(context), packageName + ".apk");
        return file.exists() ? file : null;
    }

    public void cancelTask(Context context, String packageName) {
        cancelTask(packageName, null);
    }

    public void cancelTask(String packageName, String provider) {
        File file = getFile(packageName);
        if (file != null) {
            file.delete();
        }
    }

    public void cancelAll(List<PromoItem> items) {
        cancelAll(items, null);
    }

    public void cancelAll(List<PromoItem> items, String provider) {
        for (PromoItem item : items) {
            cancelTask(item.packageName, provider);
        }
    }
}
