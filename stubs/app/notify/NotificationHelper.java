package app.notify;

import android.app.NotificationManager;
import android.content.Context;

import app.info.AppInfo;

/** Update SDK (not in the project): takes down an app's download notification (one per package). */
public class NotificationHelper {
    public static void cancelNotification(Context context, AppInfo app) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(app.packageName.hashCode());
        }
    }
}
