package app.analytics;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;

import app.receiver.DownloadReceiver;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class JobBroadcastService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        Intent broadcastIntent = new Intent(SyncConfig.getBroadcastAction(getPackageName()));
        broadcastIntent.setClassName(getPackageName(), DownloadReceiver.getReceiverClass().getName());
        broadcastIntent.setPackage(getPackageName());
        sendBroadcast(broadcastIntent);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

}
