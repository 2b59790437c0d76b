package ucd.ua2.ua2.startup;

import android.content.Context;
import android.os.Build;

import java.util.concurrent.Callable;

import org.bun.mittmdid.help.MiitHelper;

import bolts.Task;

import app.context.AppContextHolder;
import app.network.util.NetworkUtils;
import app.core.main.identity.IdentityRecorder;
import app.telemetry.receiver.StartupHook;
import app.sync2.TaskManager;
import app.deviceid.DeviceIdManager;

public class StartupTask implements Runnable {

    @Override
    public void run() {
        // 获取当前应用 Context
        Context context = AppContextHolder.getContext();

        // 支持时预先获取 OAID
        if (TaskManager.getInstance().getConfig().isSupported()
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            MiitHelper.getOAID();
        }

        // 预热设备 UserAgent
        NetworkUtils.getDeviceUserAgent(AppContextHolder.getContext());

        StartupHook.init(context);

        TaskManager.getInstance().getConfig().prepare();

        AppContextHolder.getAppKey();

        // 异步执行设备 ID 相关初始化
        Task.call(new Callable<Boolean>() {

            @Override
            public Boolean call() throws Exception {
                if (TaskManager.getInstance().getConfig().isPushEnabled() &&
                        AppContextHolder.hasUserConsent() && AppContextHolder.isMainProcess()) {
                    DeviceIdManager.initOnMainThread(AppContextHolder.getContext(), AppContextHolder.getAppKey(), AppContextHolder.getChannel());
                    IdentityRecorder.refresh();
                }
                return true;
            }

        }, Task.BACKGROUND_EXECUTOR);
        // 标记启动完成
        TaskManager.getInstance().notifyFinished();
    }
}
