package app.launch;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.cache.CacheManager;
import app.dialog2.DialogHelper;
import app.download.task.DownloadHelper;
import app.info.AppInfo;
import lib.core.ContextCallback;

/**
 * Update SDK (not in the project): the update prompt's screen. It shows the app's prompt (the project's dialogs),
 * hands a confirmed install on and closes; "apk" is its source when the package is already downloaded.
 */
public class LaunchActivity extends Activity {
    static AppInfo app;
    static ContextCallback onInstall, onShown;
    static String source;

    public static void start(Context context, AppInfo info, PendingIntent after, ContextCallback install, ContextCallback shown) {
        app = info;
        onInstall = install;
        onShown = shown;
        source = DownloadHelper.getInstance(context).getFile(info.packageName) != null ? "apk" : "url";
        CacheManager.putStoredLong(System.currentTimeMillis());
        context.startActivity(new Intent(context, LaunchActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static String getSource() {
        return source;
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        DialogHelper.show(this, app, "auto", new ContextCallback() {
            @Override
            public boolean call(Object context) {
                boolean done = onInstall.call(context);
                finish();
                return done;
            }
        }, new ContextCallback() {
            @Override
            public boolean call(Object context) {
                finish();
                return true;
            }
        });
        onShown.call(getApplicationContext());
    }
}
