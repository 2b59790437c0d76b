package org.crashrecovery.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the crash SDK's upload service, whose server can't be had: it takes the report
 * handed to it and stops; the report stays in the app's crash directory.
 */
public class CrashRecoveryService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
