package crash.core;

import android.app.Application;
import android.os.Build;

import app.crash2.CrashHandler;

import org.hera.crash.HeraCrashConfig;
import org.hera.crash.ndk.ANRCapture;

public final class CrashSdk {

    public static void init(Application application, HeraCrashConfig config) {
        CrashHandler.init(config);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            ANRCapture.nativeInit();
        }
    }

    public static boolean isHandled(String tag) {
        return CrashHandler.isHandled(tag);
    }

}
