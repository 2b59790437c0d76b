package app.analytics;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.NonNull;

import app.lifecycle.StringDecoder;

public class ForegroundKeepAliveService extends Service {
    static {
        StringDecoder.decode("");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        boolean start = false;
        try {
            if (intent != null) {
                start = intent.getBooleanExtra(StringDecoder.decode(""), false);
                try {
                    int maxSyncTaskCount = intent.getIntExtra(
                            StringDecoder.decode(""), 0);
                    SyncOptions syncOptions = DownloadManager.getInstance(this).getSyncOptions();
                    if(syncOptions != null && maxSyncTaskCount > 0) {
                        if(maxSyncTaskCount > syncOptions.limit) {
                            syncOptions.limit = maxSyncTaskCount;
                            DownloadScheduler.getInstance().schedule(this);
                        }
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
        }
        DownloadManager.ServiceState serviceState = DownloadManager.getInstance(this).getServiceState();
        if (serviceState != null && serviceState.foregroundId != -1
                && serviceState.notification != null) {
            try {
                startForeground(serviceState.foregroundId, serviceState.notification);
            } catch (Exception e) {
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String CHANNEL_ID = createNotificationChannel();
                Notification notification = new Notification.Builder(this, CHANNEL_ID)
                        .setCategory(StringDecoder.decode(""))
                        .build();
                startForeground(1000000, notification);
            }
        }
        ForegroundController.getInstance(this).sync(this);
        ForegroundController.getInstance(this).setForeground(start);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @TargetApi(Build.VERSION_CODES.O)
    @NonNull
    public final synchronized String createNotificationChannel() {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(StringDecoder.decode(""));
        String channelId =
                StringDecoder.decode("");
        String channelName = StringDecoder.decode("");
        NotificationChannel chan =
                new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(chan);
        }
        return channelId;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ForegroundController.getInstance(this).sync(this);
        ForegroundController.getInstance(this).release();
    }
}
