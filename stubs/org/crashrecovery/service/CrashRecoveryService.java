package org.crashrecovery.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.IOException;
import java.util.Iterator;

import app.core.common.ServerUrls;
import app.crash2.BytePair;
import app.lifecycle.StringDecoder;
import app.net.api.OkHttpHelper;
import app.patch.PatchInfo;
import hera.store.PatchManager;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for the crash SDK's upload service (not served): it takes the report handed to it (the PatchInfo the
 * crash handler puts in the intent), posts the report's archive to the crash server (the app's server setting,
 * ServerUrls) on a thread of its own, then each stored native crash as the archive hera.store.PatchManager makes
 * of it (one that is sent is removed), and stops. The report also stays in the app's crash directory.
 */
public class CrashRecoveryService extends Service {

    public Thread upload;

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        upload = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    PatchInfo info = intent.getParcelableExtra(StringDecoder.decode(""));
                    post(info.patch.buildArchive(CrashRecoveryService.this).bytes);
                    Iterator<BytePair> natives = PatchManager.createIterator(CrashRecoveryService.this, info);
                    while (natives.hasNext()) {
                        BytePair archive = natives.next();
                        if (archive != null && post(archive.bytes)) {
                            natives.remove();
                        }
                    }
                } catch (Exception ignored) {
                } finally {
                    stopSelf(startId);
                }
            }
        });
        upload.start();
        return START_NOT_STICKY;
    }

    static boolean post(byte[] archive) throws IOException {
        Request request = new Request.Builder().url(ServerUrls.getBaseUrl())
                .post(RequestBody.create(archive, null)).build();
        try (Response response = OkHttpHelper.getClient().newCall(request).execute()) {
            return response.isSuccessful();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
