/*
 * Stands in for the push SDK's settings (not served): the action it broadcasts when the user's push settings
 * change. The push service can't be had here, so only reset() (a new identity resets the settings) and the app's
 * own tests send it.
 */
package push.settings;

import android.content.Context;
import android.content.Intent;

import app.context.AppContextHolder;

public final class PushSettings {
    public static final String ACTION_CHANGED = "push.settings.ACTION_CHANGED";

    public static void reset() {
        Context context = AppContextHolder.getContext();
        context.sendBroadcast(new Intent(ACTION_CHANGED).setPackage(context.getPackageName()));
    }
}
