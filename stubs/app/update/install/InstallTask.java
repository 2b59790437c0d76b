package app.update.install;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import app.download.task.DownloadHelper;
import app.info.AppInfo;
import lib.core.ContextCallback;

/**
 * Update SDK (not in the project): installs an app's update once its rules allow. The install itself is handed to
 * the system's package installer: the downloaded package when there is one, else the download link.
 */
public abstract class InstallTask {
    public final Context context;
    public final String installer;

    public InstallTask(Context context, String installer) {
        this.context = context;
        this.installer = installer;
    }

    public abstract void install(Context context, AppInfo app, PendingIntent pendingIntent, ContextCallback callback);

    public boolean canInstall(AppInfo app) {
        return app != null && app.flags != -1 && !app.isInstalled();
    }

    public abstract void installWhenForeground(AppInfo app);

    public void installNow(Context context, final AppInfo app) {
        if (canInstall(app)) {
            install(context, app, getPendingIntent(), new ContextCallback() {
                @Override
                public boolean call(Object data) {
                    Context ctx = (Context) data;
                    File apk = DownloadHelper.getInstance(ctx).getFile(app.packageName);
                    Intent intent = apk != null
                            ? new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                            : new Intent(Intent.ACTION_VIEW, Uri.parse(app.downloadUrl));
                    ctx.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return true;
                }
            });
        }
    }

    // The host hands no intent to run after the install.
    public PendingIntent getPendingIntent() {
        return null;
    }
}
