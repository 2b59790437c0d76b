package app.cloud.sync;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import org.cloud.library.AbstractCloudConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.cache.CacheManager;
import app.context.AppContextHolder;
import app.telemetry.AcListSyncTask;
import app.telemetry.BatchFetchChannel;
import app.telemetry.CacheRepository;
import app.telemetry.ConfigCache;
import app.telemetry.ConfigReceiver;
import app.telemetry.FileListSyncTask;
import app.telemetry.ListSyncTask;
import app.telemetry.UpdateHandler;
import cloud.CloudConfig;
import cloud.ExperimentCenter;
import push.channel.PushRouter;
import push.settings.PushSettings;

/**
 * The cloud-config client: opens the config database, loads the experiments, registers the config receiver and
 * runs the sync tasks each minute (each one when its interval has passed). The config list (AC) runs first; the
 * batch list, the file list and the file preloads run once the server has turned the client on.
 */
public final class CloudController {
    public static final CloudController instance = new CloudController();

    private static final List<UpdateTask> tasks = new CopyOnWriteArrayList<>();
    private static ScheduledExecutorService scheduler;

    private static Application application;

    /** Sets the client up once for the application. */
    public static synchronized void init(Application application) {
        if (CloudController.application == application) {
            return;
        }
        CloudController.application = application;
        tasks.clear();
        CacheRepository.registerMigrations();
        ExperimentCenter.INSTANCE.init();
        IntentFilter filter = new IntentFilter("uUbfBOOOAcTMrgC.X");
        for (String action : new String[]{"YfDiNIsvztoGDEoErGpcWIJJJ", "oCVhDqlcBLlcESLxusVrCOXDzp", instance.getSyncAction(),
                "RSdPlinePt.slM", "WBndvBJLwOerVvaekVqIrDF.fSeUOhyS", PushSettings.ACTION_CHANGED, PushRouter.ACTION_ROUTED}) {
            filter.addAction(action);
        }
        ConfigReceiver receiver = new ConfigReceiver(new UpdateHandler());
        if (Build.VERSION.SDK_INT >= 33) {
            application.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            application.registerReceiver(receiver, filter);
        }
        tasks.add(new AcListSyncTask(application));
        tasks.add(new BatchFetchChannel(application));
        tasks.add(new ListSyncTask(application));
        tasks.add(new FileListSyncTask(application));
        start();
    }

    /** The host's config: no app hands one in here. */
    public static AbstractCloudConfig getConfig() {
        return null;
    }

    /** On once the server's config list has turned authorisation on. */
    public static boolean isEnabled() {
        return CacheManager.isAuthEnabled();
    }

    public static int getConfigInt(String key, int defaultValue) {
        return ConfigCache.getInt(key, defaultValue);
    }

    public static int configValue(String key, int defaultValue) {
        return ConfigCache.getInt(key, defaultValue);
    }

    /** Runs each due task now, and from then on each minute. */
    public static synchronized void start() {
        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "cloud-sync");
                thread.setDaemon(true);
                return thread;
            });
            scheduler.scheduleWithFixedDelay(() -> runTasks(CloudConfig.SCHEDULED), 1, 1, TimeUnit.MINUTES);
        }
        scheduler.execute(() -> runTasks(CloudConfig.SCHEDULED));
    }

    static void runTasks(CloudConfig type) {
        for (UpdateTask task : tasks) {
            task.run(type);
        }
    }

    /** New config values are stored: each receiver whose setting now has a value is told. */
    public static void refresh(Context context, long time) {
        for (Map.Entry<AppContextHolder.ServiceReceiver, String> entry : AppContextHolder.receivers.entrySet()) {
            if (ConfigCache.getString(entry.getValue(), null) != null) {
                entry.getKey().onEvent(entry.getValue());
            }
        }
    }

    /** A property file was written: lookups read it again and its receivers are told. */
    public static void registerFile(String name) {
        synchronized (ConfigCache.missingFiles) {
            ConfigCache.missingFiles.remove(name);
        }
        ConfigCache.preloadProperties(name);
        clearAiHints(name);
    }

    /** A file is in place: the receivers registered under its name are told. */
    public static void clearAiHints(String name) {
        for (Map.Entry<AppContextHolder.ServiceReceiver, String> entry : AppContextHolder.receivers.entrySet()) {
            if (name.equals(entry.getValue())) {
                entry.getKey().onEvent(name);
            }
        }
    }

    /** The broadcast that asks each process's client to act on a config request. */
    public String getSyncAction() {
        return AppContextHolder.getPackageName();
    }

    /** Runs every task now for the request, whatever their intervals. */
    public void applyConfig(CloudConfig request) {
        if (scheduler != null) {
            scheduler.execute(() -> runTasks(request));
        }
    }

    public void notifyConfigUpdated(CloudConfig request) {
        Context context = AppContextHolder.getContext();
        context.sendBroadcast(new Intent(getSyncAction()).setPackage(context.getPackageName()).putExtra("ef", request));
    }

    public void reportKeyCounts(HashMap<String, Integer> counts) {
        CacheRepository.saveFileCounts(counts);
    }

    public void reportNetworkCounts(HashMap<String, Integer> counts) {
        CacheRepository.saveCounts(counts);
    }
}
