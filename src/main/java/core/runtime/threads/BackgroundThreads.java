package core.runtime.threads;

import app.context.AppContextHolder;
import app.device.probe.DeviceIdProvider;
import app.telemetry.ConfigCache;
import com.weldeza.bridge.paster.PasteManager;
import config.remote.ConfigProvider;

/** Hands the remote flags (config.remote.CacheConfig) the cloud config to read their values from. */
public final class BackgroundThreads {
    private static final BackgroundThreads instance = new BackgroundThreads();

    private final ConfigProvider configProvider = new ConfigProvider() {
        @Override
        public String getString(String key, String def) {
            return ConfigCache.getString(key, def);
        }

        @Override
        public int getInt(String key, int def) {
            return ConfigCache.getInt(key, def);
        }

        @Override
        public long getLong(String key, long def) {
            return ConfigCache.getLong(key, def);
        }

        @Override
        public String getEnvironment() {
            return AppContextHolder.isDebuggable() ? "debug" : "release";
        }

        @Override
        public int getVersionCode() {
            return AppContextHolder.getVersionCode();
        }

        @Override
        public String getChannel() {
            return PasteManager.paste.getChannel();
        }

        @Override
        public String getDeviceId() {
            return DeviceIdProvider.getDeviceId();
        }
    };

    public static BackgroundThreads getInstance() {
        return instance;
    }

    public ConfigProvider getConfigProvider() {
        return configProvider;
    }
}
