package app.telemetry.receiver;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

/** Registers this process's ProbeReceiver at the SDK's start-up. */
public final class StartupHook {

    public static void init(Context context) {
        IntentFilter filter = new IntentFilter(ProbeReceiver.ACTION);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(new ProbeReceiver(), filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(new ProbeReceiver(), filter);
        }
    }
}
