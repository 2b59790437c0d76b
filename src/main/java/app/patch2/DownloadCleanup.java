/*
 * Bolts continuation that runs after a download task finishes. It clears the holder's task slot
 * only if the slot still holds this task, so a newer task is left in place.
 */
package app.patch2;

import bolts.Continuation;
import bolts.Task;

public class DownloadCleanup implements Continuation {

    public final PatchDownloader.DownloadHolder holder;
    public final PatchDownloader.DownloadTask task;

    public DownloadCleanup(PatchDownloader.DownloadHolder holder, PatchDownloader.DownloadTask task) {
        this.holder = holder;
        this.task = task;
    }

    @Override
    public Object then(Task result) {
        holder.task.compareAndSet(task, null);
        return null;
    }
}
