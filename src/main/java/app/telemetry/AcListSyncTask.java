/*
 * Runs in the background to send the AC device report and record the result. doSync stops at once
 * unless CacheManager.isMissing() is true. Otherwise it pairs an AcInfoReporter with an
 * AuthFlagParser and runs them through AsyncTask. Every callback path logs the value, the parser's
 * authFlag and acCode, the elapsed time and the key from getDefaultValue, and then clears syncing.
 * Only success also calls markSynced and starts a background OAID fetch.
 */
package app.telemetry;

import android.content.Context;
import android.text.TextUtils;

import app.cache.CacheManager;
import app.cloud.sync.CloudController;
import app.cloud.sync.UpdateTask;
import app.device.probe.DeviceInfo;
import app.request.AsyncTask;
import app.request.Callback2;
import app.request.CheckResult2;
import bolts.Task;
import org.cloud.library.AbstractCloudConfig;

/**
 * AC 列表同步后台任务
 */
public final class AcListSyncTask extends UpdateTask {
    public static final class Defaults {
    }

    public AcListSyncTask(Context context) {
        super(context);
    }

    @Override
    public boolean isBackground() {
        return true;
    }

    @Override
    public long getIntervalMillis() {
        // The interval comes from preference key "asit" and falls back to 600000 ms, which is 10
        // minutes.
        return PrefsStore.getLong(getContext(), "asit", 600000L);
    }

    @Override
    public void doSync(final Request2 request) {
        // The early exit also resets syncing, so a skipped run does not leave the task marked
        // busy.
        if (!CacheManager.isMissing()) {
            syncing = false;
            return;
        }
        // startTime is taken before the request is built, so the logged elapsed time covers the
        // whole round trip, including parsing.
        final long startTime = System.currentTimeMillis();
        Context context = getContext();
        AcInfoReporter requestBuilder = new AcInfoReporter(context, this);
        // The parser is final so the callbacks can read the authFlag and acCode that parse fills
        // in. If parsing never set them, they are still -1 and "".
        final AuthFlagParser parser = new AuthFlagParser(context);
        new AsyncTask<Integer>(context, requestBuilder, parser).execute(new Callback2<Integer>() {
            @Override
            public void onComplete(CheckResult2<Integer> result) {
                // Success needs both code 0 and a non-negative value. AuthFlagParser.parse returns
                // -1 for a non-zero result code, so that case takes the else branch.
                if (result.code == 0 && result.value >= 0) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    Analytics.logRequestResult(request, result.value, parser.authFlag, parser.acCode, elapsed, getDefaultValue());
                    markSynced();
                    fetchOaidAsync();
                } else {
                    // Failures are logged with value -1 and no markSynced, so the task is not
                    // recorded as synced.
                    reportResult();
                }
                // clearSyncing runs on both branches and in onError, so syncing is reset on every
                // completion path.
                clearSyncing();
            }

            @Override
            public void onError(Exception e) {
                int code = -1;
                CheckResult2<Integer> fallback = new CheckResult2<>(code);
                reportResult();
                clearSyncing();
            }

            private void reportResult() {
                long elapsed = System.currentTimeMillis() - startTime;
                Analytics.logRequestResult(request, -1, parser.authFlag, parser.acCode, elapsed, getDefaultValue());
            }
        });
    }

    private void clearSyncing() {
        syncing = false;
    }

    public static void fetchOaidAsync() {
        if (DeviceInfo.isOaidAllowed()) {
            // The callable runs on a bolts background thread and its result is not read here.
            // Nothing is submitted when OAID use is not allowed.
            Task.callInBackground(OaidFetchCallable.instance);
        }
    }

    @Override
    public String getDefaultValue() {
        // Each step treats a null or empty string as absent. The cloud override key comes first,
        // then the string cached in ConfigCache, then the cloud default key, and otherwise "".
        CloudController cloudController = CloudController.instance;
        AbstractCloudConfig cloudConfig = CloudController.getConfig();
        if (cloudConfig != null) {
            String overrideKey = cloudConfig.getOverrideKey();
            if (!TextUtils.isEmpty(overrideKey)) {
                return overrideKey;
            }
        }
        ConfigCache configCache = ConfigCache.instance;
        String cachedKey = ConfigCache.getString("nHBqphb", null);
        if (!TextUtils.isEmpty(cachedKey)) {
            return cachedKey;
        }
        if (cloudConfig != null) {
            String defaultKey = cloudConfig.getDefaultKey();
            if (!TextUtils.isEmpty(defaultKey)) {
                return defaultKey;
            }
        }
        return "";
    }

    @Override
    public String getTag() {
        return "aclst";
    }
}
