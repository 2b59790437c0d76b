package app.analytics;

import android.content.Context;

/** Keeps downloads moving while the keep-alive service runs. */
public class ForegroundController {
    public static ForegroundController instance;
    public boolean foreground;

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

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }

    public void release() {
        foreground = false;
    }
}
