package core.base.common.config;

import android.app.Application;

import com.weldeza.bridge.paster.PasteManager;

import java.util.ArrayList;
import java.util.List;

import org.hera.crash.BaseCollector;
import org.hera.crash.HeraCrashConfig;

import app.crash.collector.ActivityRecordCollector;
import app.crash.collector.CacheFileCollector;
import app.crash.collector.ConfigurationCollector;
import app.crash.collector.CrashFileCollector;
import app.crash.collector.CrashInfoCollector;
import app.crash.collector.DisplayInfoCollector;
import app.crash.collector.InterceptingCollector;
import app.crash.collector.LogFileCollector;
import app.crash.collector.MemoryCollector;
import app.crash.collector.StorageInfoCollector;
import app.crash.collector.SystemLogCollector;
import crash.core.CrashSdk;
import hera.util.IoUtils;

/**
 * The app's basic set-up beside analytics: the crash handler, with the collectors that build each
 * report, for the app's id, key and channel.
 */
public final class AppInitializer {
    public static final AppInitializer INSTANCE = new AppInitializer();

    public void init(Application application) {
        final String channel = PasteManager.paste.getChannel();
        List<BaseCollector> collectors = new ArrayList<>();
        collectors.add(new InterceptingCollector());
        collectors.add(new CrashInfoCollector(application, new CrashInfoCollector.CrashInfoSource() {
            @Override
            public String getChannelId() {
                return channel;
            }

            @Override
            public String getProcessName() {
                return IoUtils.processName();
            }

            @Override
            public String getTimestamp() {
                return String.valueOf(System.currentTimeMillis() / 1000L);
            }
        }));
        collectors.add(new ActivityRecordCollector(application));
        collectors.add(new ConfigurationCollector(application));
        collectors.add(new DisplayInfoCollector(application));
        collectors.add(new MemoryCollector());
        collectors.add(new StorageInfoCollector());
        collectors.add(new SystemLogCollector());
        collectors.add(new LogFileCollector(application));
        collectors.add(new CacheFileCollector(application));
        collectors.add(new CrashFileCollector());
        CrashSdk.init(application, new HeraCrashConfig(application, PasteManager.INSTANCE.getAppId(),
                PasteManager.paste.getSdkKey(), channel, collectors));
    }
}
