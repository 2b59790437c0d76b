package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.analytics.DownloadScheduler;

/** Woken by the download job: starts the waiting downloads. */
public class DownloadReceiver extends BroadcastReceiver {
    public static Class<DownloadReceiver> getReceiverClass() {
        return DownloadReceiver.class;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        DownloadScheduler.getInstance().schedule(context);
    }
}
