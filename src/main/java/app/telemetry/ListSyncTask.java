/*
 * Periodic task, tagged "dlst" and run every 30 minutes (1,800,000 ms), that preloads the cached
 * entries marked ready while the cloud controller is enabled.
 */
package app.telemetry;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.cloud.sync.CloudController;
import app.cloud.sync.UpdateTask;

@SuppressLint("LongLogTag")
public final class ListSyncTask extends UpdateTask {
    public final String syncKey;
    /**
     * Not final, so the 30-minute default can be changed after construction.
     */
    public long interval;

    static {
        new Holder();
    }


    public ListSyncTask(Context context) {
        super(context);
        this.syncKey = "dlst";
        this.interval = TimeUnit.MINUTES.toMillis(30L);
    }

    @Override
    public final long getIntervalMillis() {
        return this.interval;
    }

    @Override
    public final void doSync(UpdateTask.Request2 request) {
        CloudController cloud = CloudController.instance;
        boolean enabled = CloudController.isEnabled();

        // When cloud sync is disabled, syncing is cleared but markSynced is skipped, so this run
        // is not recorded as a sync.
        if (!enabled) {
            this.syncing = false;
            return;
        }

        CacheRepository repo = CacheRepository.instance;
        List<FileRecord> files = CacheRepository.loadReadyEntries();
        boolean hasFiles = files != null && !files.isEmpty();

        // A null or empty result skips the preload but still counts as a completed sync.
        if (hasFiles) {
            PreloadManager mgr = PreloadManager.INSTANCE;
            PreloadManager.preload(files, false);
        }

        this.markSynced();
        this.syncing = false;
    }

    @Override
    public final String getTag() {
        return this.syncKey;
    }

    @Override
    public final boolean isAvailable() {
        CloudController cloud = CloudController.instance;
        return CloudController.isEnabled();
    }

    public static final class Holder {
        public Holder() {
        }
    }
}
