package app.crash2;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.crashrecovery.service.CrashRecoveryService;
import org.hera.crash.HeraCrashConfig;

/**
 * Starts the crash upload service, at once or after a delay, so that the reports kept so far are
 * sent.
 */
public class CrashRecoveryManager {
    public final Context context;
    public final HeraCrashConfig appInfo;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public CrashRecoveryManager(Context context, HeraCrashConfig appInfo) {
        this.context = context;
        this.appInfo = appInfo;
    }

    public void armRestart() {
        context.startService(new Intent(context, CrashRecoveryService.class));
    }

    public void armRestartAfter(long delayMillis) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    armRestart();
                } catch (Throwable ignored) {
                }
            }
        }, delayMillis);
    }
}
