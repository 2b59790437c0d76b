package app.cloud.sync;

import android.content.Context;

import app.telemetry.PrefsStore;
import cloud.CloudConfig;

/**
 * A cloud-config sync task: CloudController runs it when it is available, not already syncing and its interval
 * has passed since it last synced (or at once for a config request).
 */
public abstract class UpdateTask {

    /** One run of a task: why it runs. */
    public static final class Request2 {
        public final CloudConfig type;

        public Request2(CloudConfig type) {
            this.type = type;
        }
    }

    private final Context context;
    public volatile boolean syncing;

    public UpdateTask(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public boolean isBackground() {
        return false;
    }

    public boolean isAvailable() {
        return true;
    }

    public abstract long getIntervalMillis();

    public abstract void doSync(Request2 request);

    public abstract String getTag();

    /** The address the task's request goes to. */
    public String getDefaultValue() {
        return "";
    }

    public void markSynced() {
        PrefsStore.putLong(context, getTag(), System.currentTimeMillis());
    }

    /** Starts a run when the task is free and due; a config request doesn't wait for the interval. */
    public final boolean run(CloudConfig type) {
        synchronized (this) {
            long last = PrefsStore.getLong(context, getTag(), 0L);
            if (syncing || !isAvailable() || (type == CloudConfig.SCHEDULED && System.currentTimeMillis() - last < getIntervalMillis())) {
                return false;
            }
            syncing = true;
        }
        doSync(new Request2(type));
        return true;
    }
}
