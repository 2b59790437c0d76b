package app.analytics;

import android.content.Context;

/** The download engine's options. */
public class DownloadManager {
    public static DownloadManager instance;
    // Whether a file whose type turns out other than its name says gets the type's extension.
    public boolean autoRenameToExtension = true;
    public int maxParallel = 2;

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }
}
