package app.analytics;

import android.app.Notification;
import android.content.Context;

/** The download engine's options and its keep-alive service's state. */
public class DownloadManager {
    public static DownloadManager instance;
    // Whether a file whose type turns out other than its name says gets the type's extension.
    public boolean autoRenameToExtension = true;
    public final SyncOptions syncOptions = new SyncOptions();
    public final ServiceState serviceState = new ServiceState();

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public SyncOptions getSyncOptions() {
        return syncOptions;
    }

    public ServiceState getServiceState() {
        return serviceState;
    }

    /** The notification the keep-alive service shows in the foreground; none (-1) until the app sets one. */
    public static class ServiceState {
        public int foregroundId = -1;
        public Notification notification;
    }
}
