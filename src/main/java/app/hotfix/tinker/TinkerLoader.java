/*
 * Sets up Tinker hot patching in two one-shot phases, each guarded by an atomic flag. prepare
 * registers a patch broadcast receiver in the main process. apply installs Tinker with the app's
 * reporters and listener, binds the activity watcher to the patch handler's looper, sends the
 * handler message 1 and publishes it as the Payload. loadNative reads the appLike that apply
 * stores on PatchHandler, so before apply it always uses System.loadLibrary.
 */
package app.hotfix.tinker;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.tinker.entry.ApplicationLike;

import java.util.concurrent.atomic.AtomicBoolean;

import org.tinker.AppTinkerResult;

import com.tencent.tinker.lib.listener.DefaultPatchListener;
import com.tencent.tinker.lib.patch.UpgradePatch;
import com.tencent.tinker.lib.tinker.TinkerApplicationHelper;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.tencent.tinker.lib.util.UpgradePatchRetry;

import app.context.AppContextHolder;
import app.lifecycle.StringDecoder;
import app.patch2.ActivityWatcher;
import app.patch2.LoadReporter;
import app.patch2.LogBridge;
import app.patch2.NativeLibs;
import app.patch2.PatchFailReporter;
import app.patch2.PatchHandler;
import app.patch2.TinkerPropReceiver;

public class TinkerLoader {
    public static AtomicBoolean prepared = new AtomicBoolean(false);
    public static AtomicBoolean applied = new AtomicBoolean(false);

    /**
     * Tinker初始化方法
     * <p>
     *   仅首次调用生效，主进程中注册热更广播
     */
    public static void prepare() {

        // compareAndSet lets only the first caller, across threads, proceed; the flag is never
        // reset.
        if (!prepared.compareAndSet(false, true))
            return;

        // In other processes the flag is still set, but no receiver is registered.
        if (AppContextHolder.isMainProcess()) {
            // 注册热更广播
            AppContextHolder.registerReceiver(new TinkerPropReceiver(), StringDecoder.decode("F18qAwZEahgRWTQ="));

        }
    }

    /**
     * Tinker初始化方法
     *
     */
    public static void apply(ApplicationLike appLike) {
        // Same one-shot guard as prepare; release does not reset it.
        if (!applied.compareAndSet(false, true))
            return;

        NativeLibs.setupLibPath(appLike.getApplication(), appLike.getTinkerResultIntent());
        PatchHandler patchHandler = PatchHandler.Holder.INSTANCE;
        Context context = AppContextHolder.getContext();
        // Stored on the singleton so loadNative can load libraries from the patch.
        patchHandler.appLike = appLike;
        // Retry is enabled before install.
        UpgradePatchRetry.getInstance(context).setRetryEnable(true);
        TinkerInstaller.install(appLike, new LoadReporter(context), new PatchFailReporter(context), new DefaultPatchListener(context),
                AppTinkerResult.class, new UpgradePatch());
        // The KillHandler runs on the patch handler's looper and is bound to
        // ActivityWatcher.instance through the inner-class constructor.
        ActivityWatcher.instance.handler = ActivityWatcher.instance.new KillHandler(patchHandler.handler.getLooper());
        ActivityWatcher.registerCallbacks();
        ActivityWatcher.registerReceivers();
        LogBridge.onApply();
        // Message 1 is sent only after the install, callbacks and receivers above are in place.
        patchHandler.handler.sendEmptyMessage(1);
        AppLikeHolder.setPayload(PatchHandler.Holder.INSTANCE);
    }

    /**
     * 加载 so，优先按设备支持的 ABI 从补丁中加载，失败时使用系统加载
     *
     * @param dex so文件名
     */
    public static void loadNative(String dex) {
        PatchHandler ph = PatchHandler.Holder.INSTANCE;
        if (ph.appLike != null) {
            String[] osAbis;
            // SUPPORTED_ABIS lists ABIs in preference order; older devices fall back to CPU_ABI
            // then CPU_ABI2, and empty entries are skipped.
            if (Build.VERSION.SDK_INT >= 21) {
                osAbis = Build.SUPPORTED_ABIS;
            } else {
                osAbis = new String[2];
                osAbis[0] = Build.CPU_ABI;
                osAbis[1] = Build.CPU_ABI2;
            }
            if (osAbis != null) {
                for (String abi : osAbis) {
                    // The first ABI whose library loads from the patch wins; the directory passed
                    // is a decoded prefix joined with the ABI name.
                    if (!TextUtils.isEmpty(abi) && TinkerApplicationHelper.loadLibraryFromTinker(ph.appLike, StringDecoder.decode("D18mRw==") + abi, dex)) {
                        return;
                    }
                }
            }
        }
        // Reached when apply has not stored an appLike or no ABI loaded from the patch.
        System.loadLibrary(dex);
    }

    /**
     * 释放tinker
     */
    public static void release(ApplicationLike appLike) {
        // Does not clear the prepared or applied flags.
        LogBridge.onRelease();
        NativeLibs.setupLibPath(appLike.getApplication(), appLike.getTinkerResultIntent());
    }

    public static boolean isPrepared() {
        return prepared.get();
    }

    public static boolean isApplied() {
        return applied.get();
    }
}
