package app.patch2;

import app.tasks.AsyncCallback;
import app.tasks.AsyncResult;

public class DownloadCleanup implements AsyncCallback {

    public final PatchDownloader.DownloadHolder holder;
    public final PatchDownloader.DownloadTask task;

    public DownloadCleanup(PatchDownloader.DownloadHolder holder, PatchDownloader.DownloadTask task) {
        this.holder = holder;
        this.task = task;
    }

    @Override
    public Object onResult(AsyncResult result) {
        holder.task.compareAndSet(task, null);
        return null;
    }
}
