package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/** Update SDK (not in the project): registers a receiver, open to other apps or not. */
public class ServiceLocator {
    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        context.registerReceiver(receiver, filter, exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
    }
}
