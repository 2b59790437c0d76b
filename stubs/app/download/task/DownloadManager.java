package app.download.task;

import android.content.Context;

/** Update SDK (not in the project): the host's download manager, which clears files no promotion uses. */
public interface DownloadManager {
    void clearUnUsedFiles(Context context);
}
