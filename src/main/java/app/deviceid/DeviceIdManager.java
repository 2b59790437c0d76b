/*
 * Wraps the cn.shuzilm.core device-label SDK behind static state flags. initOnMainThread sets
 * started once, checks the SDK classes on the main thread, then starts a background thread. That
 * thread loads the native library, initializes Main, asks for the open IDs, sets initialized and
 * registers a network trigger. When both channel and query ID are given, it also configures the
 * SDK and requests a query ID, whose callback sets labelReady and fetches the label. Label fetches
 * run on a single-thread executor and write to the cache only when the label changes. Most public
 * calls return early with null, -1 or nothing unless the enabled, started and initialized flags
 * are set.
 */
package app.deviceid;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.MainThread;
import androidx.core.content.ContextCompat;

import app.context.AppContextHolder;
import app.cache.CacheManager;
import app.network.util.NetworkUtils;
import app.device.probe.NativeLoader;
import app.device.probe.NibbleSwapper;

import cn.shuzilm.core.DUHelper;
import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class DeviceIdManager {

    /**
     * Decoded once at class load; it is the only action the fallback broadcast receiver in
     * registerLabelTrigger accepts.
     */
    public static final String triggerAction = NibbleSwapper.decode(new byte[]{22, -26, 70, 39, -10, -106, 70, -30, -26, 86, 71, -30, 54, -10, -26, -26, -30, 52, -12, -28, -28, 84, 52, 69, -108, 101, -108, 69, -107, -11, 52, -124, 20, -28, 116, 84});
    /**
     * Set only by the background thread in initInBackground, after Main.init succeeds; it is never
     * reset here.
     */
    public static AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Set only by initOnMainThread; start() and init() leave it false, so a caller that uses them
     * directly gets the early returns in every gated method.
     */
    public static AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Set by configure; only onEvent reads it.
     */
    public static AtomicBoolean configured = new AtomicBoolean(false);
    /**
     * Defaults to true, and nothing in this class clears it.
     */
    public static AtomicBoolean enabled = new AtomicBoolean(true);
    /**
     * One worker thread, so the Main.getDeviceLabel requests from getDeviceLabelAsync are issued
     * one at a time.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Stays false until the query-ID callback runs; until then getDeviceLabelAsync does nothing,
     * even when the network trigger fires.
     */
    public static boolean labelReady = false;
    /**
     * Stays empty until the SDK callback delivers a non-empty ID.
     */
    public static String openAnmsId = "";
    public static String hmsOpenAnmsId = "";
    /**
     * Filled by the query-ID callback or lazily by getQueryIdCached; null until then.
     */
    public static String queryId;

    /**
     * 校验并加载设备指纹 SDK 的类。
     */
    public static void start() {
        // Only checks the SDK classes; it does not set the started flag.
        checkSdkClasses();
    }

    /**
     * 初始化设备指纹 SDK（后台线程）。
     *
     * @param context   应用上下文
     * @param queryId   以 "id" 为键设置的自定义数据
     * @param channel   渠道名
     */
    public static void init(Context context, String queryId, String channel) {
        initInBackground(context, queryId, channel);
    }

    /**
     * Runs the SDK setup on a new thread named "SMI", so native loading and SDK calls do not block
     * the caller.
     */
    public static void initInBackground(final Context context, final String queryId, final String channel) {
        Thread th = new Thread("SMI") {
            public void run() {
                // Runs outside the try block, so a failure here ends the thread before initialized
                // is set.
                NativeLoader.load(context, "du");
                try {
                    Main.init(context, "YOUR_SHUZILM_API_KEY");
                    Main.getOpenAnmsID(context, new Listener() {
                        @Override
                        public void handler(String s) {
                            // Null or empty IDs are ignored, so a previously stored ID is not
                            // overwritten.
                            if (s == null || "".equals(s)) {
                                return;
                            }
                            setOpenAnmsId(s);
                        }
                    });
                    Main.getHMSOpenAnmsID(context, new Listener() {
                        @Override
                        public void handler(String s) {
                            if (s == null || "".equals(s)) {
                                return;
                            }
                            setHmsOpenAnmsId(s);
                        }
                    });

                    // Set right after the two ID requests are issued, not after their callbacks
                    // arrive; any Throwable earlier in the try leaves it false.
                    DeviceIdManager.getInitializedFlag().set(true);
                    // Registered after initialized is set, so trigger-driven label fetches can
                    // pass that check once labelReady is true.
                    DeviceIdManager.registerTrigger();
                    // Without both values, this path never sets labelReady, so no label is
                    // fetched.
                    if (channel != null && queryId != null) {
                        // configure needs started, so it silently does nothing when this thread
                        // was launched through init() rather than initOnMainThread.
                        DeviceIdManager.configure(context, channel);
                        DeviceIdManager.putData("id", queryId);
                        DeviceIdManager.queryId(context, channel, null, 1, new BaseListener() {
                            @Override
                            public void handler(String id) {
                                // labelReady is set before the emptiness check, so an empty query
                                // ID still allows label fetches.
                                setLabelReady(true);
                                // 保存查询 ID，然后刷新设备标签
                                if (!TextUtils.isEmpty(id)) {
                                    setQueryId(id);
                                }
                                DeviceIdManager.refreshDeviceLabel();
                            }
                        });
                    }
                } catch (Throwable ignored) {
                }
            }
        };
        th.start();
    }

    /**
     * 在主线程启动 SDK 流程。
     * 通过 started 状态防止重复初始化。
     *
     * @param context 应用上下文
     */
    public static void initOnMainThread(final Context context, final String queryId, final String channel) {
        // getAndSet makes the start one-shot: a second call returns even if the first has not
        // finished, and started is never reset, so a failed setup cannot be retried here.
        if (!enabled.get()) {
            return;
        }
        if (started.getAndSet(true)) {
            return;
        }
        // On the main thread the two steps run directly; otherwise they are posted ahead of other
        // queued work on the main looper, and start() and init() perform the same two steps.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            checkSdkClasses();
            initInBackground(context, queryId, channel);
        } else {
            new Handler(Looper.getMainLooper()).postAtFrontOfQueue(new Runnable() {
                @Override
                public void run() {
                    start();
                    init(context, queryId, channel);
                }
            });
        }
    }

    @MainThread
    public static void checkSdkClasses() {
        // Throws on any thread without a Looper, such as a plain background thread calling start()
        // directly.
        if (Looper.myLooper() == null) {
            throw new RuntimeException();
        }
        // Class.forName loads and initializes both SDK classes on the calling thread; any failure,
        // such as a missing class, is swallowed.
        try {
            Class<?> main = Class.forName("cn.shuzilm.core.Main");
            Class<?> duHelper = Class.forName("cn.shuzilm.core.DUHelper");
        } catch (Throwable ignore) {
        }
    }

    /**
     * 注册设备标签刷新触发器。
     */
    public static void registerTrigger() {
        registerLabelTrigger();
    }

    public static void getDeviceLabel() {
        getDeviceLabelAsync(null);
    }

    /**
     * 主动刷新设备标签
     */
    public static void refreshDeviceLabel() {
        // 更新设备标签
        getDeviceLabel();

    }

    /**
     * 异步获取设备标签，标签变化时上报耗时并写入缓存，结果通过 callback 返回。
     * 仅在 SDK 已启用、已启动、已初始化且标签可获取时生效。
     */
    public static void getDeviceLabelAsync(final Listener callback) {
        long start = System.currentTimeMillis();
        if (!enabled.get()) return;
        if (!started.get()) return;
        if (!initialized.get()) return;
        if (!labelReady) return;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // elapsedRealtime is monotonic, so the reported duration is unaffected by
                // wall-clock changes; it spans from the request to the callback.
                final long queryStart = SystemClock.elapsedRealtime();
                Main.getDeviceLabel(1, new Listener() {
                    @Override
                    public void handler(String s) {
                        final long end = SystemClock.elapsedRealtime();
                        String prevName = CacheManager.getRawValue();

                        // 1.先取缓存，缓存和本地一致则直接返回
                        if (!TextUtils.isEmpty(prevName) && prevName.equals(s)) {
                            if (callback != null) {
                                callback.handler(s);
                            }
                            return;
                        }

                        // Reported before the cache write, so a reported value may not yet be
                        // cached if putLabel fails.
                        reportDuration("sm_label", s, end - queryStart);
                        // 2.本地不一致，更新并返回
                        CacheManager.putLabel(s);
                        if (callback != null) {
                            callback.handler(s);
                        }
                    }
                });
            }
        });
    }

    public static void reportDuration(String name, String container, long duration) {
        reportActivate(name, container, duration);
    }

    public static void reportActivate(String name, String container, long duration) {
        // Each key's suffix matches its value type; the bundle is sent as event "activate" with
        // the numeric ID passed to AppContextHolder.sendEvent.
        Bundle bundle = new Bundle();
        bundle.putString("name_s",name);
        bundle.putString("container_s",container);
        bundle.putLong("duration_l",duration);
        AppContextHolder.sendEvent("activate", 67244405, bundle);
    }

    /**
     * 设置自定义信息。
     *
     * @param key   Key值
     * @param value Value值
     * @return SDK 未启用、未启动或未初始化时返回 -1，否则返回 {@link Main#setData(String, String)} 的结果
     */
    public static int putData(String key, String value) {
        // Returns -1 when gated; otherwise it passes through Main.setData's result unchanged.
        if (!enabled.get()) return -1;
        if (!started.get()) return -1;
        if (!initialized.get()) return -1;
        return Main.setData(key, value);
    }

    /**
     * 配置设备指纹参数：渠道名称与包名列表，配置后置位 configured 标记供 onEvent 判断。
     *
     * @param context  应用上下文
     * @param store    渠道名称
     */
    public static void configure(Context context, String store) {
        // Unlike the other gated methods, this does not check initialized, and context is not
        // used.
        if (!enabled.get())
            return;
        if (!started.get())
            return;
        //指定渠道名称
        Main.setConfig("store", store);
        //指定符合黑白名单的包名列表
        Main.setConfig("pkglist", "1");
        // 标记已配置
        configured.set(true);

    }

    /**
     * 请求查询 ID，结果通过 baseListener 回调。
     *
     * @param context Context
     * @return 始终为 null
     */
    public static Map queryId(Context context, String cid, String query, int showWebVideo, BaseListener baseListener) {
        // Always null, since fetchQueryId returns null on every path; the result arrives only
        // through baseListener.
        final Map remain = fetchQueryId(context, cid, query, showWebVideo, baseListener);
        return remain;
    }

    /**
     * 此方法可以获取QueryID，结果通过 baseListener 回调
     */
    public static Map fetchQueryId(Context context, String appKey, String scene, int showWebVideo, BaseListener baseListener) {
        // When gated, Main.getQueryID is not called, so baseListener is never invoked.
        if (!enabled.get()) return null;
        if (!started.get()) return null;
        if (!initialized.get()) return null;
        Main.getQueryID(context, appKey, scene, showWebVideo, baseListener);
        return null;
    }

    /**
     * 获取查询 ID（内存中没有时才通过 {@link DUHelper} 获取）。
     *
     * @param context 应用上下文
     * @param appKey  应用侧 appKey
     * @param channel 渠道标识
     * @return 查询 ID
     */
    public static String getQueryIdCached(Context context, String appKey, String channel) {
        if (!enabled.get())
            return null;
        if (!started.get())
            return null;
        if (!initialized.get())
            return null;
        // Returns the stored ID when non-empty; otherwise it fetches synchronously and stores the
        // result. An empty result is fetched again on the next call.
        if (TextUtils.isEmpty(queryId)) {
            queryId = DUHelper.getQueryID(context, appKey, channel);
        }
        return queryId;
    }

    /**
     * Returns "" until the SDK callback has stored a non-empty ID.
     */
    public static final String getOpenAnmsId() {
        return getCachedOpenAnmsId();
    }

    public static final String getHmsOpenAnmsId() {
        return hmsOpenAnmsId;
    }

    /**
     * 注册标签获取触发器。
     * <p>
     * 说明：
     *   <p>1) Android 8.0 及以上且有网络状态权限时注册网络监听回调；
     *   <p>2) 否则通过广播监听网络状态。
     *   <p>3) 网络可用时触发一次设备标签刷新。
     */
    public static void registerLabelTrigger() {
        // Needs AppContextHolder to already hold a context, since it is used for the permission
        // check and registration.
        final Context ctx = AppContextHolder.getContext();
        // API 26+ with ACCESS_NETWORK_STATE uses the default network callback; otherwise the
        // custom broadcast action is the only trigger.
        if (Build.VERSION.SDK_INT >= 26 && ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
            try {
                final ConnectivityManager manager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
                // onAvailable also fires right after registration when a default network already
                // exists, so a fetch is attempted immediately; it still passes all four gates in
                // getDeviceLabelAsync.
                manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        super.onAvailable(network);
                        getDeviceLabelAsync(null);
                    }
                });
            } catch (Exception ignore) {
            }
        } else {
            IntentFilter filter = new IntentFilter();
            filter.addAction(getTriggerAction());

            ctx.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    String action = intent.getAction();
                    // Fetches only for the expected action and only when NetworkUtils reports a
                    // connection.
                    if (TextUtils.equals(getTriggerAction(), action)) {
                        if (NetworkUtils.isNetworkConnected(AppContextHolder.getContext())) {//网络可用 取标签
                            Log.i("ShuMUtils", "getDeviceLabelAsync: Network onAvailable 2");
                            getDeviceLabelAsync(null);
                        }
                    }
                }
            }, filter);
        }
    }

    public static String getTriggerAction() {
        return triggerAction;
    }

    public static AtomicBoolean getInitializedFlag() {
        return initialized;
    }

    /**
     * Each setter here returns the value it was given.
     */
    public static boolean setLabelReady(boolean labelReady) {
        DeviceIdManager.labelReady = labelReady;
        return labelReady;
    }


    public static String setOpenAnmsId(String id) {
        openAnmsId = id;
        return id;
    }

    public static final String getCachedOpenAnmsId() {
        return openAnmsId;
    }

    public static String setHmsOpenAnmsId(String id) {
        hmsOpenAnmsId = id;
        return id;
    }

    public static String setQueryId(String id) {
        queryId = id;
        return id;
    }


    /**
     * 上报事件。<br>
     *
     * @param context Context
     * @param cid     上报的标识
     * @param type    未使用
     * @param event   事件类型
     * @return SDK 未启用、未初始化或未配置时返回 null
     */
    public static Map onEvent(Context context, String cid, String type, String event, BaseListener baseListener) {
        // Requires enabled, initialized and configured but not started, although configured can
        // only be set after started. type is not passed on, and the SDK call always uses 1.
        if (!enabled.get()) return null;
        if (initialized.get() && configured.get()) {
            Map userData = Main.onEvent(context, cid, event, 1, baseListener);
            return userData;
        }
        return null;
    }
}
