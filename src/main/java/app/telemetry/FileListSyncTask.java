package app.telemetry;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import app.cloud.sync.CloudController;
import app.cloud.sync.UpdateTask;
import app.request.AsyncTask;
import app.request.Callback2;
import app.request.CheckResult2;

/**
 * The file-list sync ("FU"): sends the app's files (FileUsageReport) and lets UpdateResponseHandler store the
 * answer's property files, drop stale files and preload the rest, every "fsit" (30 minutes until the server sets it).
 */
public final class FileListSyncTask extends UpdateTask {

    public FileListSyncTask(Context context) {
        super(context);
    }

    @Override
    public long getIntervalMillis() {
        return PrefsStore.getLong(getContext(), "fsit", TimeUnit.MINUTES.toMillis(30L));
    }

    @Override
    public boolean isAvailable() {
        return CloudController.isEnabled();
    }

    @Override
    public void doSync(Request2 request) {
        Context context = getContext();
        new AsyncTask<Integer>(context, new FileUsageReport(context, this, request), new UpdateResponseHandler(context, request))
                .execute(new Callback2<Integer>() {
                    @Override
                    public void onComplete(CheckResult2<Integer> result) {
                        if (result.code == 0 && result.value >= 0) {
                            markSynced();
                        }
                        syncing = false;
                    }

                    @Override
                    public void onError(Exception e) {
                        syncing = false;
                    }
                });
    }

    @Override
    public String getTag() {
        return "flst";
    }
}
