package app.telemetry.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.main.identity.IdentityRecorder;

/**
 * Tells the app's processes that an identity task has stored a new identity; each process reads it back.
 */
public final class ProbeReceiver extends BroadcastReceiver {
    public static final String ACTION = ProbeReceiver.class.getName();

    public static void notifyProbe(Context context, String name) {
        context.sendBroadcast(new Intent(ACTION).setPackage(context.getPackageName()).putExtra("name", name));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        IdentityRecorder.refresh();
    }
}
