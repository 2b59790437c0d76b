package app.telemetry;

import android.content.Context;
import android.text.TextUtils;

import app.cloud.sync.UpdateTask;
import app.request.AsyncTask;
import app.request.Callback2;
import app.request.CheckResult2;
import app.cloud.sync.CloudController;
import app.context.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import org.cloud.library.AbstractCloudConfig;

/**
 * Sync channel that fetches the batch list and hands the response to BatchPushTask.
 */
public final class BatchFetchChannel extends UpdateTask {
    public final String key;

    static {
        new Companion((byte) 0);
    }

    public BatchFetchChannel(Context context) {
        super(context);
        key = "bflst";
    }

    public static final void finishSync(BatchFetchChannel channel) {
        channel.markSynced();
    }

    public static final void clearRunning(BatchFetchChannel channel) {
        channel.syncing = false;
    }

    @Override
    public long getIntervalMillis() {
        // Reads the interval BatchPushTask stores; without one it uses 10 minutes, 600000 ms.
        return PrefsStore.getLong(getContext(), "bfsit", 10 * 60 * 1000);
    }

    @Override
    public void doSync(Request2 window) {
        if (!AppContextHolder.isMainProcess()) {
            return;
        }
        if (!CloudController.isEnabled()) {
            clearRunning(BatchFetchChannel.this);
            return;
        }
        Context context = getContext();
        BfuInfoReporter bUCheckListener = new BfuInfoReporter(context, this, window);
        BatchPushTask listener = new BatchPushTask(context, window);
        AsyncTask task = new AsyncTask(context, bUCheckListener, listener);
        task.execute(new Callback2<Integer>() {

            public final void request() {
                Analytics.logRequestFailed(window, -1);
            }

            @Override
            public void onError(Exception exception) {
                CheckResult2<Integer> result = new CheckResult2<>(-1);
                request();
                clearRunning(BatchFetchChannel.this);
            }

            @Override
            public void onComplete(CheckResult2<Integer> result) {
                // Success needs code 0 and a value of at least 0, so the -1 from a failed parse is
                // reported as a failure.
                if (result.code == 0 && Intrinsics.compare(result.value, 0) >= 0) {
                    Analytics.logRequestCount(window, result.value.intValue());
                    finishSync(BatchFetchChannel.this);
                } else {
                    request();
                }
                // running is cleared on success and failure alike; only success marks the channel
                // synced.
                clearRunning(BatchFetchChannel.this);
            }
        });
    }

    @Override
    public String getTag() {
        return key;
    }

    @Override
    public boolean isAvailable() {
        return CloudController.isEnabled();
    }

    @Override
    public String getDefaultValue() {
        // Tries the cached value first, then the cloud config's server URL, and returns an empty
        // string when neither is set.
        String url = ConfigCache.getString("wHeyde7", null);
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        AbstractCloudConfig config = CloudController.getConfig();
        if (config != null) {
            url = config.getServerUrl();
            if (!TextUtils.isEmpty(url)) {
                return url;
            }
        }
        return "";
    }

    public static final class Companion {
        public Companion() {}

        public Companion(byte marker) {
            this();
        }
    }
}
