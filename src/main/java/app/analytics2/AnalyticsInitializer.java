/*
 * Starts the analytics layer once per process and wires its parts together. init forwards Registry
 * events to the Alex instance for their channel, instantiates the given app class, then calls
 * register. register hands AsyncTask a callback that reduces a RequestResult to one
 * AnalyticsClient.report call, moves queued listeners into SessionTracker and starts session
 * tracking with the app class name. Only when tracking starts does it register ActivityTracker and
 * return true; otherwise init schedules one delayed retry. appClass, initialized and
 * pendingListeners are static state shared by these steps.
 */
package app.analytics2;

import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import bolts.Continuation;
import bolts.Task;

import org.alex.analytics.Alex;
import org.json.JSONArray;

import app.control.SessionTracker;
import app.lifecycle.ActivityTracker;
import app.control.TaskExecutor;
import app.strings.BaseAppInfo;
import app.lifecycle.StringDecoder;
import app.net.AsyncTask;
import app.net.RequestResult;
import app.net.ResultCallback;
import app.tracking.Registry;

public class AnalyticsInitializer {

    /**
     * Set only inside init's synchronized block, once the app class has been instantiated; after
     * that it stops every later init call before registration.
     */
    public static boolean initialized;
    /**
     * Listeners queued before registration; register moves each one into SessionTracker and then
     * empties the list.
     */
    public static List<Alex.Listener> pendingListeners = new ArrayList<Alex.Listener>();
    public static Class<? extends BaseAppInfo> appClass;

    /**
     * Answers from appClass alone; the reason argument is not read, and appClass stays null until
     * init stores it.
     */
    public static boolean isAppClassMissing(String reason) {
        return appClass == null;
    }

    /**
     * Used by the delayed retry in init; it only forwards to register and passes its result back.
     */
    public static boolean tryRegister(final Application application, final Class appClass) {
        boolean registered = register(application, appClass);
        return registered;
    }

    public static boolean register(final Application application, Class<? extends BaseAppInfo> appClass) {
        // The callback turns a RequestResult into one flat AnalyticsClient.report call made of
        // counters and strings.
        AsyncTask.execute(new ResultCallback() {
            @Override
            public void onResult(RequestResult result) {
                String code = String.valueOf(result.code);
                String url = result.url == null ? StringDecoder.decode("Bls0HBoWMRoP") : result.url.toString();
                String backupUrl = result.backupUrl == null ? StringDecoder.decode("Bls0HBoWMRoP") : result.backupUrl.toString();
                // When the decoded marker appears, only the part of the url before the first '?'
                // is reported.
                if (url.contains(StringDecoder.decode("XA=="))) {
                    url = url.substring(0, url.indexOf('?'));
                }
                String routePrefix = "";
                String baseBackupUrl;
                if (backupUrl.contains(StringDecoder.decode("XA=="))) {
                    baseBackupUrl = backupUrl.substring(0, backupUrl.indexOf('?'));
                    // Text after the '?' becomes routePrefix: for a backup url a/b?r=2 the base is
                    // a/b and the prefix r=2, while for a/b? the lengths differ by only 1, so the
                    // decoded default is used.
                    routePrefix = backupUrl.length() - baseBackupUrl.length() > 1 ? backupUrl.substring(backupUrl.indexOf('?') + 1, backupUrl.length()) : StringDecoder.decode("Bls0HBoWNAkRVyk=");
                } else {
                    baseBackupUrl = backupUrl;
                }
                String status = StringDecoder.decode(result.success ? "Ug==" : "Uw==");
                String error = result.error == null ? StringDecoder.decode("Bls0HBoWIRAAUzQcClkq") : result.error.getMessage();
                int groupCount = result.groups.size();
                long duration = System.currentTimeMillis() - result.startTime;
                JSONArray hosts = new JSONArray();
                String protocol = String.valueOf(result.protocol);
                long group0ActualByte = 0;
                long group0ByteLast = 0;
                long group1ByteLast = 0;
                long connCount = 0;
                long sentBytes = 0;
                long receivedBytes = 0;
                long reuseCount = 0;
                long retryCount = 0;
                long connTime = 0;
                // Stays -100 when there are no groups; otherwise the loop leaves it at the last
                // group's type.
                byte serverChannel = -100;
                // Every counter is a sum over all groups, their addresses and their connections,
                // and hosts collects the host address of each address that has one.
                for (RequestResult.RouteGroup group : result.groups) {
                    serverChannel = group.type;
                    group1ByteLast += group.bytes;
                    for (RequestResult.AddressStat addrStat : group.addresses) {
                        group0ActualByte += addrStat.sent;
                        group0ByteLast += addrStat.received;
                        if (addrStat.address != null && addrStat.address.getAddress() != null) {
                            hosts.put(addrStat.address.getAddress().getHostAddress());
                        }
                    }
                    for (RequestResult.ConnStat connStat : group.connections) {
                        connCount += connStat.requestCount;
                        sentBytes += connStat.sentBytes;
                        receivedBytes += connStat.receivedBytes;
                        connTime += connStat.totalTime;
                        reuseCount += connStat.errorCount;
                        retryCount += connStat.retryCount;
                    }
                }
                AnalyticsClient.report(code, url, serverChannel, groupCount, group0ActualByte, group0ByteLast, group1ByteLast, duration, status, error, connCount, sentBytes, receivedBytes, reuseCount, retryCount, connTime, protocol, baseBackupUrl, routePrefix);
            }
        });
        for (Alex.Listener listener : pendingListeners) {
            SessionTracker tracker = SessionTracker.getInstance();
            tracker.addListener(listener);
        }
        pendingListeners.clear();
        // A null appClass throws on getName inside this try, so register returns false and
        // ActivityTracker is not registered; any other failure while starting tracking ends the
        // same way.
        boolean started = false;
        try {
            SessionTracker tracker = SessionTracker.getInstance();
            tracker.setMainClassName(appClass.getName());
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode("AmkmDzxVJQw8XSER"), 4);
            tracker.track(bundle);
            started = true;
        } catch (Exception ex) {
            started = false;
        }
        if (started) {
            ActivityTracker.register(application);
            return true;
        }
        return false;
    }

    public static void init(Application application, final Class<? extends BaseAppInfo> appClass) {
        // Only the first successful call passes this guard; if the app class cannot be
        // instantiated, the RuntimeException leaves initialized false, so a later call tries
        // again.
        synchronized (AnalyticsInitializer.class) {
            if (initialized) {
                return;
            }
            Registry.register(new Registry.EventListener2() {
                @Override
                public void onEvent(String channel, int code, Bundle bundle) {
                    Alex alex = Alex.get(channel);
                    alex.onEvent(code, bundle);
                }
            });
            if (appClass != null) try {
                // The class needs an accessible no-argument constructor; the instance is created
                // and discarded.
                Class.forName(appClass.getName()).newInstance();
            } catch (Exception ignored) {
                throw new RuntimeException(StringDecoder.decode("LkM3HENUIUgCFjQdAVotC0NFMAkXXydIAFolGxDVxOo="));
            }
            initialized = true;
        }
        // These steps run outside the lock, after the guard has let this call through.
        AnalyticsInitializer.appClass = appClass;
        boolean registered = register(application, appClass);
        if (!registered) {
            // Retry once after a short delay.
            Task.delay(2000L).continueWith(new Continuation() {
                @Override
                public Object then(Task result) {
                    return initAfterDelay(result);
                }

                public Void initAfterDelay(Task<Void> result) {
                    AnalyticsInitializer.tryRegister(application, appClass);
                    return null;
                }
            }, TaskExecutor.BACKGROUND);
        }
    }
}
