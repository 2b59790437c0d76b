package sdk.common.app.device;

import android.content.Context;

import app.context.AppContextHolder;

/** Whether device data of a level may be collected: only once the user has agreed to the privacy terms. */
public class ProtoApp {
    public static boolean isEnabled(Context context, int level) {
        return AppContextHolder.hasUserConsent();
    }
}
