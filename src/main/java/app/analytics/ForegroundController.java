package app.analytics;

import android.content.Context;

/** Keeps downloads moving while the keep-alive service runs. */
public class ForegroundController {
    public static ForegroundController instance;

    public static synchronized ForegroundController getInstance(Context context) {
        if (instance == null) {
            instance = new ForegroundController();
        }
        return instance;
    }

    // Starts the waiting downloads that now have room.
    public void sync(Context context) {
        DownloadScheduler.getInstance().schedule(context);
    }

    // Downloads run the same in front or behind: nothing to change.
    public void setForeground(boolean foreground) {
    }

    public void release() {
    }
}
