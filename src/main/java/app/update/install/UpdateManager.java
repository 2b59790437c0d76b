package app.update.install;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.Toast;

import com.didiglobal.booster.instrument.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import app.ads.AdProvider;
import bolts.CancellationTokenSource;
import bolts.Continuation;
import bolts.Task;

import app.info.AppInfo;
import app.promo.data.InstallReceiver;
import app.promo.data.PromoItem;
import app.promo.data.PromoStore;
import app.promo.source.PromoProvider;
import app.promo.source.PromoSource;
import app.install.pkg.InstalledAppLoader;
import app.download.ApkFiles;
import app.download.EventLogger;
import app.download.StatsBundles;
import app.notify.NotificationHelper;
import app.toast2.ToastHelper;
import app.launch.ActionReceiver;
import app.launch.PackageAddedReceiver;
import app.update.check.UpdateChecker;
import app.download.task.DownloadHelper;
import app.download.task.DownloadManager;
import app.download.task.DownloadRecordStore;
import app.lifecycle.StringDecoder;
import app.device.probe.AppPackageInfo;
import app.prefs3.RemotePrefs;
import ucd.push.support.PushBroadcasts;
import ucd.push.support.SubscriptionItem;
import app.context.AppContextHolder;

import lib.core.AdManager;
import app.update.InstallerBase;
import app.update.ResultCallback;
import app.update.StringIds;
import app.update.verify.FallbackChecker;
import app.update.verify.PrimaryChecker;

import app.util.ActionWrapper;
import app.util.DelayedAction;
import app.util.PrefStore;
import app.util.ServiceLocator;

public class UpdateManager extends BroadcastReceiver {
    public static UpdateManager instance = new UpdateManager();
    public Context appContext;
    public AdProvider adProvider;
    public PromoSource promoSource = new PromoProvider.PromoSourceBuilder(new PromoProvider.DefaultPromoSourceFactory())
            .configure().build();
    public CancellationTokenSource cancelToken;

    public static UpdateManager getInstance() {
        return instance;
    }

    public Context getContext() {
        return AppContextHolder.getContext();
    }

    public AdProvider getAdProvider() {
        return this.adProvider;
    }

    public boolean canInstall(Context context, AppInfo app) {

        final boolean handled = false;
        boolean plainMode = app.isPlainMode();
        if (!plainMode) {
            return handled;
        }

        AdProvider adProvider = this.adProvider;
        if (adProvider != null && adProvider.shouldShow(context, app)) {
            return true;
        }

        boolean ok = new PrimaryChecker().check(context, app, app.downloadUrl);
        if (!ok) {
            ok = new FallbackChecker().check(context, app, app.downloadUrl);
        }
        return ok;
    }

    public void init(Application context, AdProvider ad) {
        if (context == null) {
            return;
        }

        if (ad == null) {
            return;
        }

        if (ad.getAdManager() == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }

        this.appContext = context;
        this.adProvider = ad;

        SessionStore.register(context);

        if (AppContextHolder.hasUserConsent()) {
            final boolean firstLaunch = AppContextHolder.isFirstLaunch();
            if (!firstLaunch) {
                PackageAddedReceiver.register(context);
            }

            Task.delay(TimeUnit.SECONDS.toMillis(1)).continueWith(new Continuation<Void, Void>() {
                @Override
                public Void then(Task<Void> result) {
                    int currentVersion = AppContextHolder.getVersionCode();

                    int savedVersion = PrefStore.getInt(getAppContext(UpdateManager.this), StringDecoder.decode(""), 0);
                    if (savedVersion != currentVersion) {
                        long lastTime = AppContextHolder.getLastTime();
                        if (lastTime < currentVersion && lastTime > 0) {
                            String versionName = AppContextHolder.getVersionName();
                            String appPackage = AppPackageInfo.getInstallerPackage(getAppContext(UpdateManager.this));
                            String appContextPackageName = getAppContext(UpdateManager.this).getPackageName();
                            EventLogger.log(67285109,
                                    StatsBundles.build(StringDecoder.decode(""), versionName, appPackage, lastTime, currentVersion, appContextPackageName), false);
                            reportVersion(getAppContext(UpdateManager.this), currentVersion);
                        }

                        PrefStore.putInt(getAppContext(UpdateManager.this), StringDecoder.decode(""), currentVersion);
                    }

                    cleanup(getAppContext(UpdateManager.this));

                    PromoItem item = PromoStore.loadItem(context, context.getPackageName());
                    if (item.flags > -1) {
                        installIfPresent(context, item);
                    }
                    return null;
                }
            }, Task.BACKGROUND_EXECUTOR);

            ServiceLocator.register(context, this, new IntentFilter(PushBroadcasts.ACTION), false);

            InstallReceiver.register(this.appContext);
        }

        ActionReceiver.register(context);
    }

    public void fetchAndInstall(final Context context, final String packageName, final InstallerBase installer, final ResultCallback onSuccess, final ResultCallback onFailure) {
        ToastHelper.dismiss(context);
        Pair<AppInfo, PromoItem> pair = InstalledAppLoader.load(context, packageName);
        if (pair != null) {
            final AppInfo app = pair.first;
            if (app.flags != -1) {
                UpdateChecker.check(context.getApplicationContext(), StringDecoder.decode(""));
            }

            if (app.isInstalled()) {
                final List<PromoItem> items = new ArrayList<>();
                PromoItem item = new PromoItem(app.packageName, app.versionName, app.versionCode, app.iconUrl,
                        app.flags, app.installer, app.apkUrl, app.fallbackUrl,
                        app.downloadUrl, app.signature, app.title, app.md5, app.bannerUrl, app.description,
                        app.changelog, app.category, app.releaseNote, app.sizeText, app.minVersion, app.lastUpdated);
                items.add(item);

                if (onSuccess != null) {
                    onSuccess.call(items);
                }
                installer.install(app);
                return;
            }
        }

        ResultCallback resultCallback = new ResultCallback(context.getApplicationContext()) {
            @Override
            public void onResult(Context data, Object result) {
                Pair<Integer, List<PromoItem>> pair = (Pair<Integer, List<PromoItem>>) result;
                final Context context = data;
                if (pair.second != null && pair.first == 0) {
                    if (onSuccess != null) {
                        onSuccess.call(pair.second);
                    }

                    if (pair.second == null || pair.second.isEmpty()) {
                        ToastHelper.showStatus(context, null);
                        return;
                    }

                    Pair<AppInfo, PromoItem> load = InstalledAppLoader.load(context, packageName);
                    if (load == null) {
                        ToastHelper.showStatus(context, null);
                        return;
                    }

                    installer.install(load.first);
                } else if (pair.first == -1) {
                    final Context applicationContext = context.getApplicationContext();
                    Task.call(new Callable<Void>() {
                        @Override
                        public Void call() {
                            ShadowToast.show(Toast.makeText(applicationContext, applicationContext.getString(StringIds.FAILURE_TEXT), Toast.LENGTH_SHORT));
                            return null;
                        }
                    }, Task.UI_THREAD_EXECUTOR);
                } else {
                    onFailure.call(context);
                }
            }
        };

        promoSource.load(context, StringDecoder.decode(""), new PromoSource.PromoListener() {
            @Override
            public void onLoaded(boolean success, int code, Object result) {
                if (success) {
                    loadItems();
                }

                List<PromoItem> list = null;
                if (result != null && result instanceof List) {
                    list = (List<PromoItem>) result;
                }

                if (resultCallback.isDirect()) {
                    resultCallback.call(new Pair<>(code, list));
                } else {
                    Activity activity = SessionStore.getCurrentActivity();
                    if (activity != null) {
                        resultCallback.callOn(activity, new Pair<>(code, list));
                    }
                }
            }
        });

    }

    public boolean tryInstall(Context context, String packageName, InstallerBase installer) {
        Pair<AppInfo, PromoItem> load = InstalledAppLoader.load(context, packageName);
        if (load == null) {
            return false;
        }

        AppInfo info = load.first;

        boolean handled = false;
        if (info != null && info.isInstalled()) {
            handled = true;
        } else {
            handled = false;
        }

        if (handled) {
            installer.install(info);
        }
        return handled;
    }

    // Returns the app only while a download record exists for it.
    public AppInfo loadApp(Context context, String packageName) {
        Pair<AppInfo, PromoItem> pair = InstalledAppLoader.load(context, packageName);
        if (pair == null) {
            return null;
        }

        DownloadRecordStore.Record record = DownloadRecordStore.recordFor(pair.second);
        if (!DownloadRecordStore.getInstance(context).contains(record)) {
            return null;
        }
        return pair.first;
    }

    public final List<PromoItem> loadItems() {
        List<SubscriptionItem> subscriptions = PushBroadcasts.getSubscriptions(appContext);
        List<PromoItem> list = new ArrayList<>();
        for (SubscriptionItem subscription : subscriptions) {
            PromoItem item = new PromoItem(subscription);
            list.add(item);

            String packageName = item.packageName;
            String key = PromoStore.keyFor(packageName);

            String signature = PromoStore.loadSignature(appContext, packageName);
            if (!PromoStore.computeSignature(item).equals(signature)) {
                DownloadHelper.getInstance(appContext).cancelTask(appContext, packageName);
                RemotePrefs.clear(appContext, key);
                PromoStore.saveItem(appContext, item);
            }
        }
        return list;
    }

    public static Context getAppContext(UpdateManager updateManager) {
        return updateManager.appContext;
    }

    public static void cleanup(Context context) {
        cleanupUnusedFiles(context);
    }

    // Clears unused download files at most once a day.
    public static void cleanupUnusedFiles(Context context) {
        final long lastTime = PrefStore.getLong(context, StringDecoder.decode(""), 0L);
        long delta = System.currentTimeMillis() - lastTime;
        long millis = TimeUnit.DAYS.toMillis(1);
        if (delta > millis) {
            DownloadManager downloadManager = UpdateManager.getInstance().getAdProvider().getDownloadManager();
            if (downloadManager != null) {
                downloadManager.clearUnUsedFiles(context);
                long currentTime = System.currentTimeMillis();
                PrefStore.putLong(context, StringDecoder.decode(""), currentTime);
            }
        }
    }

    public static void installIfPresent(Context context, PromoItem item) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(item.packageName, 0);
            AppInfo info = new AppInfo(item, packageInfo);
            instance.handleInstall(context, info);
        } catch (PackageManager.NameNotFoundException e) {
            // package not installed
        }
    }

    public static class FailureToastCallback extends ResultCallback {
        public FailureToastCallback(Context context) {
            super(context);
        }

        public void showToast(Context context, Context data) {
            ShadowToast.show(Toast.makeText(context.getApplicationContext(), context.getString(StringIds.FALLBACK_TEXT), Toast.LENGTH_SHORT));
        }

        @Override
        public void onResult(Context context, Object result) {
            showToast(context, (Context) result);
        }
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() {
                String action = intent.getAction();
                if (TextUtils.equals(PushBroadcasts.ACTION, action)) {
                    boolean boolExtra = intent.getBooleanExtra(StringDecoder.decode(""), false);
                    String evtPromo = boolExtra ? StringDecoder.decode("") : StringDecoder.decode("");

                    int sectionId = intent.getIntExtra(StringDecoder.decode(""), 0);
                    long appId = intent.getLongExtra(StringDecoder.decode(""), 0);

                    List<PromoItem> items = getItems(UpdateManager.this);

                    int count = processItems(context, items, evtPromo);

                    boolean containsItem = containsPackage(context, items);

                    EventLogger.log(67297653,
                            StatsBundles.build(evtPromo, sectionId, appId, count, containsItem, 0), true);
                }
                return null;
            }
        });
    }

    public static void reportVersion(Context context, int currentVersion) {
        reportVersionIfNeeded(context, currentVersion);
    }

    public static void reportVersionIfNeeded(Context context, int currentVersion) {
        String packageName = context.getPackageName();
        int flags = PromoStore.loadFlags(context, packageName);
        if (flags == -1) {
            return;
        }

        int minVersion = PromoStore.loadVersion(context, packageName);
        if (minVersion <= 0 || currentVersion < minVersion) {
            return;
        }

        String versionName = AppContextHolder.getVersionName();
        String appPackage = context.getPackageManager().getInstallerPackageName(packageName);
        long installTime = AppPackageInfo.getInstallTime(context, packageName);
        long delta = System.currentTimeMillis() - installTime;
        long deltaTime = TimeUnit.HOURS.toMillis(1);
        if (delta > deltaTime) {
            PromoStore.clear(context, packageName);
            return;
        }

        long lastTime = AppContextHolder.getLastTime();
        EventLogger.log(67285109,
                StatsBundles.build(StringDecoder.decode(""), versionName, appPackage, lastTime, currentVersion, packageName), false);
        PromoStore.clear(context, packageName);
        PushBroadcasts.removeSubscription(context, packageName);
    }

    public boolean containsPackage(Context context, List<PromoItem> items) {
        for (PromoItem item : items) {
            if (item.packageName.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public int processItems(Context context, List<PromoItem> items, String provider) {

        int count = 0;

        DownloadHelper dm = DownloadHelper.getInstance(context);
        if (!items.isEmpty()) {
            count = items.size();
            for (PromoItem item : items) {
                if (item.packageName.equals(context.getPackageName())) {
                    dm.cancelTask(item.packageName, provider);
                } else {
                    dm.cancelAll(items);
                    dm.cancelAll(items, provider);
                }
            }
        } else {
            PromoStore.clear(context, context.getPackageName());
            dm.cancelTask(context.getPackageName(), provider);
        }

        return count;
    }

    public static List<PromoItem> getItems(UpdateManager manager) {
        return manager.loadItems();
    }

    public void handleInstall(Context context, AppInfo app) {
        scheduleCleanup(context, app);
    }

    // Removes the downloaded package and its notification ten minutes later; a new call restarts the delay.
    public final void scheduleCleanup(final Context context, final AppInfo app) {
        if (app.flags != -1 && !app.isInstalled()) {
            if (this.cancelToken != null) {
                this.cancelToken.cancel();
            }

            this.cancelToken = new CancellationTokenSource();
            final DelayedAction delayedAction = new DelayedAction(context) {
                @Override
                public void run(Context data) {
                    ApkFiles.cleanup(data, app);
                    NotificationHelper.cancelNotification(data, app);

                    AdManager adManager = UpdateManager.this.getAdProvider().getAdManager();
                    if (adManager != null) {
                        adManager.clear(data);
                    }
                }
            };

            final long delayInMs = TimeUnit.MINUTES.toMillis(10);

            Task.delay(delayInMs).continueWith(new ActionWrapper(delayedAction), Task.BACKGROUND_EXECUTOR, cancelToken.getToken());
        }
    }
}
