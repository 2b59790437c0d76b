package app.crash;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import org.crashrecovery.service.CrashRecoveryService;

import app.context.AppContextHolder;

/**
 * Tells the process that the crash upload service runs in apart from the app's own: the app's
 * set-up is skipped there.
 */
public final class CrashReporter {
    public static final Reporter INSTANCE = new Reporter();

    public static final class Reporter {

        public boolean isCrashProcess(String processName) {
            Context context = AppContextHolder.getContext();
            try {
                String serviceProcess = context.getPackageManager()
                        .getServiceInfo(new ComponentName(context, CrashRecoveryService.class), 0).processName;
                return !processName.equals(context.getPackageName()) && processName.equals(serviceProcess);
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
    }
}
