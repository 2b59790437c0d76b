package app.rom.permission.core;

import android.app.PendingIntent;
import android.content.Context;

import app.rom.permission.EventTracker;

/**
 * Starts the guide page through a PendingIntent, which the system lets start from the background.
 */
public final class SessionManager {

    public static void putPendingIntent(Context context, PendingIntent pendingIntent) {
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            EventTracker.track("pending_intent_send_error", context.getPackageName());
        }
    }
}
