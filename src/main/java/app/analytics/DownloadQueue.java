package app.analytics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The network that downloads run on. */
public class DownloadQueue {
    public final Context context;

    public DownloadQueue(Context context) {
        this.context = context;
    }

    public NetworkInfo getNetworkInfo(int uid) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
