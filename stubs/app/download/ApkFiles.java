package app.download;

import android.content.Context;

import app.download.task.DownloadHelper;
import app.info.AppInfo;

/** Update SDK (not in the project): removes an app's downloaded package. */
public class ApkFiles {
    public static void cleanup(Context context, AppInfo app) {
        DownloadHelper.getInstance(context).cancelTask(context, app.packageName);
    }
}
