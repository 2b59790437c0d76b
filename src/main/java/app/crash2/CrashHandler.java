package app.crash2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import hera.store.CrashReportStore;
import hera.util.IoUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import app.crash3.CrashHandlerInstaller;
import app.lifecycle.StringDecoder;
import app.patch.PatchInfo;

import org.crashrecovery.service.CrashRecoveryService;
import org.crashrecovery.service.CrashUploadActivity;
import org.hera.crash.BaseCollector;
import org.hera.crash.HeraCrashConfig;

import bolts.Continuation;
import bolts.Task;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    @VisibleForTesting
    public static CrashHandler instance;
    public static boolean initialized;
    public static long startTimeSeconds = -1L;
    public static long uptimeSeconds = -1L;
    public static boolean hasNewVersion;
    @VisibleForTesting
    public int crashCount = 0;

    public final Context context;
    public HeraCrashConfig appInfo;
    public List<BaseCollector> collectors;
    public CrashRecoveryManager reportUploader;
    public Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(Context context, HeraCrashConfig appInfo) {
        this.context = context;
        this.appInfo = appInfo;
        this.collectors = appInfo.getCollectors();
    }

    public static void ignore(Throwable ignored) {
    }

    public static PatchInfo createPatchInfo(IoUtils.PatchType type, CrashReportStore report,
        HeraCrashConfig appInfo) {
        PatchInfo info = new PatchInfo();
        info.appId = appInfo.getAppId();
        info.appKey = appInfo.getAppKey();
        info.packageName = IoUtils.patchOf(appInfo.getAppPackageName(), type);
        info.versionName = appInfo.getVersionName();
        info.versionCode = String.valueOf(appInfo.getVersionCode());
        info.channel = HeraCrashConfig.getChannel(appInfo);
        info.extra = HeraCrashConfig.getExtra(appInfo);
        info.patch = report;
        return info;
    }

    public static void putPatchInfo(Intent intent, IoUtils.PatchType type, CrashReportStore report,
        HeraCrashConfig appInfo) {
        PatchInfo info = createPatchInfo(type, report, appInfo);
        intent.putExtra(StringDecoder.decode(""), info);
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        final int size = parcel.dataSize();
        parcel.recycle();
    }

    public static void init(HeraCrashConfig appInfo) {
        final Looper looper = Looper.getMainLooper();
        final Thread mainThread = looper.getThread();
        final Thread currentThread = Thread.currentThread();
        if (mainThread != currentThread) {
            return;
        }
        if (initialized) {
            return;
        }
        initialized = true;
        instance = new CrashHandler(appInfo.getApplication(), appInfo);
        instance.install();
    }

    public static boolean isMainProcess(@Nullable String processName) {
        if (processName == null) {
            processName = IoUtils.processName();
        }
        return !TextUtils.isEmpty(processName) && StringDecoder.decode(
            "").equals(processName);
    }

    /** Whether the handler is installed in this process; the tag names the asker. */
    public static boolean isHandled(String tag) {
        return initialized;
    }

    public static void handleThrowable(Throwable throwable) {
        instance.reportThrowable(throwable);
    }

    public static void initIfMainProcess(HeraCrashConfig appInfo) {
        if (!isMainProcess(null)) {
            return;
        }
        init(appInfo);
    }

    public static void runNative(CrashHandler instance) {
        instance.invokeNative();
    }

    public static Context getContext(CrashHandler instance) {
        return instance.context;
    }

    public static HeraCrashConfig getAppInfo(CrashHandler instance) {
        return instance.appInfo;
    }

    public static CrashRecoveryManager getReportUploader(CrashHandler instance) {
        return instance.reportUploader;
    }

    public static void dispatchReport(CrashHandler instance, CrashReportStore report,
        IoUtils.PatchType type) {
        instance.launchReport(report, type);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e(StringDecoder.decode(""),
            StringDecoder.decode(""));
        if (thread != null) {
            Log.e(StringDecoder.decode(""),
                StringDecoder.decode("") + thread.getId(),
                throwable);
        } else {
            Log.e(StringDecoder.decode(""),
                StringDecoder.decode(""), throwable);
        }
        BaseCollector.InterceptorResult result = BaseCollector.InterceptorResult.EXIT;
        try {
            result = interceptException(thread, throwable);
        } catch (final Throwable ex) {
            if (!appInfo.isDebuggable()) {
                // ignore
            } else {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                    bundle.putString(StringDecoder.decode(""),
                        IoUtils.processName());
                    bundle.putString(StringDecoder.decode(""), ex.getClass().getName());
                    EventLogger.logEvent(67247477, bundle);
                } catch (final Throwable ignore) {
                    // ignore
                }
            }
        }
        Log.e(StringDecoder.decode(""),
            StringDecoder.decode(""));
        switch (result) {
            case EXIT: {
                android.os.Process.killProcess(android.os.Process.myPid());
                break;
            }
            case CONTINUE: {
                try {
                    Thread.sleep(3000L);
                } catch (final Throwable ignore) {
                    // ignore
                }
                android.os.Process.killProcess(android.os.Process.myPid());
                break;
            }
            case SKIP:
                break;
            default:
                break;
        }
    }

    @VisibleForTesting
    public BaseCollector.InterceptorResult interceptException(Thread thread, Throwable throwable) {
        final long time = System.currentTimeMillis();
        final long lastTime = SharedPrefs.getLong(context, StringDecoder.decode(""), 0L);
        SharedPrefs.putLastCrashTime(context, time);
        final long duration = time - lastTime;
        final boolean unsafe = duration <= 10000L;
        // 记录崩溃频率
        recordCrash(duration, unsafe);
        // 各个收集器处理异常
        BaseCollector.InterceptorResult result = interceptWithCollectors(thread, throwable);
        if (result == BaseCollector.InterceptorResult.SKIP) {
            // 收集器要求跳过
            return BaseCollector.InterceptorResult.SKIP;
        }
        // 崩溃计数加一
        this.crashCount += 1;
        if (throwable == null || unsafe) {
            // 未传入异常或短期内多次崩溃
            if (this.crashCount == 1) {
                // 首次崩溃直接退出
                return BaseCollector.InterceptorResult.EXIT;
            } else {
                // 调用默认处理方法
                if (defaultHandler != null && !(defaultHandler instanceof CrashHandler)) {
                    defaultHandler.uncaughtException(thread, throwable);
                    return BaseCollector.InterceptorResult.SKIP;
                } else {
                    return BaseCollector.InterceptorResult.SKIP;
                }
            }
        }
        CrashReportStore report = collect(thread, throwable);
        launchReport(report, IoUtils.PatchType.UNCAUGHT);
        saveDump(report);
        notifyAfterCrash();
        return BaseCollector.InterceptorResult.CONTINUE;
    }

    public final void invokeNative() {
        Class<?> clazz = null;
        try {
            clazz = Class.forName(StringDecoder.decode(
                ""));
            Method method = clazz.getDeclaredMethod(StringDecoder.decode(""),
                Context.class, String.class, String.class);
            method.invoke(clazz,
                context,
                CrashFileUtils.getNativeDir(context).getAbsolutePath(),
                IoUtils.processName());
        } catch (final ClassNotFoundException e) {
            // ignore
        } catch (final Throwable e) {
            // ignore
            ignore(e);
        }
    }

    /**
     * 记录短时间内的连续崩溃次数, 未超过10次时上报事件
     */
    @VisibleForTesting
    public void recordCrash(long interval, boolean unsafe) {
        final String processName = IoUtils.processName();
        final String key = StringDecoder.decode("") + processName;
        int current = SharedPrefs.getInt(context, key, 0);
        if (unsafe) {
            current += 1;
        } else {
            current = 0;
        }
        SharedPrefs.putInt(context, key, current);
        if (current <= 10) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(""), processName);
                bundle.putLong(StringDecoder.decode(""), interval);
                EventLogger.logEvent(67301749, bundle);
            } catch (final Throwable ignore) {
                // ignore
            }
        }
    }

    public final void saveDump(CrashReportStore report) {
        try {
            final String name = report.getDirectory().getName();
            final File dir = new File(CrashFileUtils.getOrCreateDir(context, true), name);
            if (dir.exists() || dir.mkdir()) {
                try {
                    byte[] data = report.getMemoryStore().getFile(
                        StringDecoder.decode(""));
                    if (data != null) {
                        IoUtils.writeBytes(data,
                            new File(dir, StringDecoder.decode("")));
                    }
                } catch (final Throwable ignore) {
                    // ignore
                }

                IoUtils.writeBytes(((CrashReportStore.MemoryStoreImpl) report.getMemoryStore()).encodeComment(),
                    new File(dir, StringDecoder.decode("")));
            }
        } catch (final Throwable ignored) {
            // ignore
        }
    }

    public final void launchReport(CrashReportStore report, IoUtils.PatchType type) {
        if (appInfo.isTestMode() && type != IoUtils.PatchType.CAUGHT) {
            Intent intent = new Intent(context, CrashUploadActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            putPatchInfo(intent, type, report, appInfo);
            try {
                context.startActivity(intent);
            } catch (final Throwable ignored) {
                return;
            }
        } else {
            Intent intent = new Intent(context, CrashRecoveryService.class);
            putPatchInfo(intent, type, report, appInfo);
            try {
                context.startService(intent);
            } catch (final Throwable ignored) {
                return;
            }
        }
        try {
            this.reportUploader.armRestart();
        } catch (final Throwable ignored) {
            // ignore
        }
    }

    public final void reportThrowable(Throwable throwable) {
        if (throwable.getClass().getName().startsWith(StringDecoder.decode(
            ""))) {
            // 类名匹配指定前缀时直接上报
            CrashReportStore report = collect(Thread.currentThread(), throwable);
            launchReport(report, IoUtils.PatchType.CAUGHT_MATCHED);
        } else if (SharedPrefs.isEnabled(this.context)) {
            Task.callInBackground(new Callable<Void>() {
                public Void call() {
                    CrashReportStore report = collect(null, throwable);
                    dispatchReport(CrashHandler.this, report, IoUtils.PatchType.CAUGHT);
                    getReportUploader(CrashHandler.this).armRestartAfter(20000L);
                    return null;
                }
            });
        }
    }

    @VisibleForTesting
    public CrashReportStore collect(Thread thread, Throwable throwable) {
        CrashReportStore report = ReportFactory.create(context, throwable);
        for (BaseCollector collector : collectors) {
            try {
                collector.collect(report, thread, throwable);
            } catch (final Throwable ignored) {
                // ignore
            }
        }
        return report;
    }

    public final void install() {
        // startup
        startTimeSeconds = System.currentTimeMillis() / 1000L;
        uptimeSeconds = SystemClock.uptimeMillis() / 1000L;
        // handler
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.UncaughtExceptionHandler exceptionHandler = this;
        if (appInfo.isSilentMode()) {
            exceptionHandler = CrashHandlerInstaller.wrap(this, appInfo.getCollector());
        }
        Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);
        // reporter
        reportUploader = new CrashRecoveryManager(context, appInfo);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                int versionCode = getAppInfo(CrashHandler.this).getVersionCode();
                hasNewVersion = SharedPrefs.hasVersionChanged(getContext(CrashHandler.this),
                    getAppInfo(CrashHandler.this).getVersionName(), versionCode);
                if (hasNewVersion) {
                    SharedPrefs.putStartTime(getContext(CrashHandler.this),
                        System.currentTimeMillis());
                } else {
                    getReportUploader(CrashHandler.this).armRestartAfter(5000L);
                }
                Task.callInBackground(new Callable<Void>() {
                    @Override
                    public Void call() {
                        CrashHandler.runNative(instance);
                        return null;
                    }
                });
                Task.delay(TimeUnit.SECONDS.toMillis(30L)).continueWith(new Continuation<Void, Void>() {
                    @Override
                    public Void then(Task<Void> result) {
                        try {
                            CrashFileUtils.cleanExpired(getContext(CrashHandler.this));
                            if (hasNewVersion) {
                                CrashFileUtils.clearAll(getContext(CrashHandler.this));
                            }
                        } catch (final Throwable ignore) {
                            // ignore
                        }
                        return null;
                    }
                });
            }
        });
    }

    public final BaseCollector.InterceptorResult interceptWithCollectors(Thread thread, Throwable ex) {
        boolean exit = false;
        boolean skip = false;
        for (BaseCollector collector : collectors) {
            BaseCollector.InterceptorResult result = BaseCollector.InterceptorResult.CONTINUE;
            try {
                result = collector.intercept(thread, ex);
            } catch (final Throwable ignored) {
                // ignore
            }
            switch (result) {
                case EXIT:
                    exit = true;
                    break;
                case SKIP:
                    skip = true;
                    break;
                default:
                    break;
            }
        }
        if (exit) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        if (skip) {
            return BaseCollector.InterceptorResult.SKIP;
        } else {
            return BaseCollector.InterceptorResult.CONTINUE;
        }
    }

    public final void notifyAfterCrash() {
        for (BaseCollector collector : collectors) {
            try {
                collector.afterCrash();
            } catch (final Throwable ignored) {
                // ignore
            }
        }
    }
}
