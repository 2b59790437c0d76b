package app.launch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.download.task.DownloadHelper;

/** Update SDK (not in the project): once a package is installed, its downloaded package file goes. */
public class PackageAddedReceiver extends BroadcastReceiver {
    public static void register(Context context) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        context.registerReceiver(new PackageAddedReceiver(), filter, Context.RECEIVER_EXPORTED);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getData() != null) {
            DownloadHelper.getInstance(context).cancelTask(context, intent.getData().getSchemeSpecificPart());
        }
    }
}
