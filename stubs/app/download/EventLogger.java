package app.download;

import android.os.Bundle;

/** Update SDK (not in the project): its events go to the app's analytics. */
public class EventLogger {
    public static void log(int event, Bundle extras, boolean now) {
        app.core.common.EventLogger.log(event, extras);
    }
}
