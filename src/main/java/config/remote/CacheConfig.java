package config.remote;

import java.util.concurrent.TimeUnit;

import app.lifecycle.StringDecoder;
import core.runtime.threads.BackgroundThreads;

public class CacheConfig {
    // Entries in these blocks are created but not kept in a field
    static {
        new TtlPolicy(StringDecoder.decode(""), 0L, 30L, 1L, TimeUnit.MINUTES);
        new RangeConfig(StringDecoder.decode(""), 1, 10, 2);
    }

    public static TtlPolicy sessionTtl = new TtlPolicy(StringDecoder.decode(""), 1L, 336L, 3L, TimeUnit.HOURS);

    public static TtlPolicy configTtl = new TtlPolicy(StringDecoder.decode(""), 1L, 48L, 1L, TimeUnit.HOURS);

    public static TtlPolicy refreshTtl = new TtlPolicy(StringDecoder.decode(""), 10L, 1440L, 10L, TimeUnit.MINUTES);

    public static TtlPolicy syncTtl = new TtlPolicy(StringDecoder.decode(""), 30L, 1440L, 30L, TimeUnit.MINUTES);

    public static TtlPolicy retryPolicy = new TtlPolicy(StringDecoder.decode(""), 0L, 20L, 3L, TimeUnit.MINUTES);

    public static TtlPolicy pollInterval = new TtlPolicy(StringDecoder.decode(""), 30L, 1440L, 30L, TimeUnit.MINUTES);

    public static TtlPolicy offlineWindow = new TtlPolicy(StringDecoder.decode(""), 60L, 1440L, 120L, TimeUnit.MINUTES);

    public static TtlPolicy staleWindow = new TtlPolicy(StringDecoder.decode(""), 60L, 1440L, 120L, TimeUnit.MINUTES);

    public static TtlPolicy pingInterval = new TtlPolicy(StringDecoder.decode(""), 1L, 60L, 5L, TimeUnit.SECONDS);

    public static TtlPolicy listTtl = new TtlPolicy(StringDecoder.decode(""), 30L, 1440L, 120L, TimeUnit.MINUTES);

    public static TtlPolicy detailTtl = new TtlPolicy(StringDecoder.decode(""), 30L, 2880L, 120L, TimeUnit.MINUTES);

    public static TtlPolicy imageTtl = new TtlPolicy(StringDecoder.decode(""), 30L, 1440L, 30L, TimeUnit.MINUTES);

    public static TtlPolicy searchTtl = new TtlPolicy(StringDecoder.decode(""), 30L, 1440L, 60L, TimeUnit.MINUTES);

    public static TtlPolicy feedTtl = new TtlPolicy(StringDecoder.decode(""), 30L, 1440L, 60L, TimeUnit.MINUTES);

    public static RangeConfig feedLimit = new RangeConfig(StringDecoder.decode(""), 0, 100, 20);

    static {
        new TtlPolicy(StringDecoder.decode(""), 60L, 1440L, 480L, TimeUnit.MINUTES);
    }

    public static TtlPolicy profileTtl = new TtlPolicy(StringDecoder.decode(""), 30L, 1440L, 60L, TimeUnit.MINUTES);

    public static TtlPolicy settingsTtl = new TtlPolicy(StringDecoder.decode(""), 30L, 1440L, 60L, TimeUnit.MINUTES);

    public static TtlPolicy draftTtl = new TtlPolicy(StringDecoder.decode(""), 30L, 1440L, 30L, TimeUnit.MINUTES);

    public static TtlPolicy weeklyTtl = new TtlPolicy(StringDecoder.decode(""), 1L, 168L, 24L, TimeUnit.HOURS);

    public static TtlPolicy monthlyTtl = new TtlPolicy(StringDecoder.decode(""), 1L, 720L, 168L, TimeUnit.HOURS);

    public static TtlPolicy reconnectDelay = new TtlPolicy(StringDecoder.decode(""), 5L, 3600L, 5L, TimeUnit.SECONDS);

    public static TtlPolicy heartbeatInterval = new TtlPolicy(StringDecoder.decode(""), 1L, 60L, 3L, TimeUnit.MINUTES);

    static {
        new RangeConfig(StringDecoder.decode(""), 1, 100, 3);
        new TtlPolicy(StringDecoder.decode(""), 10L, 60L, 30L, TimeUnit.MINUTES);
    }

    public static TtlPolicy badgeTtl = new TtlPolicy(StringDecoder.decode(""), 30L, 1440L, 30L, TimeUnit.MINUTES);

    public static TtlPolicy rankTtl = new TtlPolicy(StringDecoder.decode(""), 1L, 168L, 3L, TimeUnit.HOURS);

    public static TtlPolicy trendTtl = new TtlPolicy(StringDecoder.decode(""), 1L, 168L, 24L, TimeUnit.HOURS);

    public static RangeConfig cacheSize = new RangeConfig(StringDecoder.decode(""), 100, 1000000, 10000);

    static {
        new RangeConfig(StringDecoder.decode(""), 0, 1000, 100);
        new RangeConfig(StringDecoder.decode(""), 0, 1000, 10);
        new RangeConfig(StringDecoder.decode(""), 0, 1000, 100);
        new RangeConfig(StringDecoder.decode(""), 0, 1000, 10);
        new TtlPolicy(StringDecoder.decode(""), 30L, 1440L, 480L, TimeUnit.MINUTES);
        new RangeConfig(StringDecoder.decode(""), 0, 102400, 1);
        new RangeConfig(StringDecoder.decode(""), 0, 102400, 1);
        new FlagSwitch(StringDecoder.decode(""), true);
        new FlagSwitch(StringDecoder.decode(""), true);
        new FlagSwitch(StringDecoder.decode(""), true);
    }

    public static FlagSwitch syncEnabled = new FlagSwitch(StringDecoder.decode(""), true);

    public static FlagSwitch prefetchEnabled = new FlagSwitch(StringDecoder.decode(""), true);

    public static FlagSwitch compressEnabled = new FlagSwitch(StringDecoder.decode(""), true);

    static {
        new FlagSwitch(StringDecoder.decode(""), true);
    }

    public static FlagSwitch imageCacheEnabled = new FlagSwitch(StringDecoder.decode(""), true);

    public static FlagSwitch searchCacheEnabled = new FlagSwitch(StringDecoder.decode(""), true);

    public static FlagSwitch feedCacheEnabled = new FlagSwitch(StringDecoder.decode(""), true);

    public static FlagSwitch offlineEnabled = new FlagSwitch(StringDecoder.decode(""), true);

    public static FlagSwitch pushEnabled = new FlagSwitch(StringDecoder.decode(""), true);

    public static FlagSwitch logEnabled = new FlagSwitch(StringDecoder.decode(""), true);

    public static FlagSwitch metricsEnabled = new FlagSwitch(StringDecoder.decode(""), true);

    public static FlagSwitch debugEnabled = new FlagSwitch(StringDecoder.decode(""), true);

    public static FlagSwitch prefetchImages = new FlagSwitch(StringDecoder.decode(""), true);

    public static FlagSwitch strictMode = new FlagSwitch(StringDecoder.decode(""), true);

    static {
        new FlagSwitch(StringDecoder.decode(""), true);
    }

    public static class TtlPolicy {
        public final String key;

        public final long min;

        public final long max;

        public final long defaultValue;

        public final TimeUnit unit;

        public TtlPolicy(String key, long min, long max, long defaultValue, TimeUnit unit) {
            this.key = key;
            this.min = min;
            this.max = max;
            this.defaultValue = defaultValue;
            this.unit = unit;
        }

        public long getSeconds() {
            long value = resolve();
            return unit.toSeconds(value);
        }

        public long getMillis() {
            long value = resolve();
            return unit.toMillis(value);
        }

        public final long resolve() {
            long value = defaultValue;
            BackgroundThreads bt = BackgroundThreads.getInstance();
            if (bt != null) {
                ConfigProvider provider = bt.getConfigProvider();
                if (provider != null) {
                    value = provider.getLong(key, defaultValue);
                }
            }

            // Validate range
            if (value > max) value = max;
            else if (value < min) value = min;
            return value;
        }
    }

    public static class RangeConfig {
        public final String key;

        public final int min;

        public final int max;

        public final int defaultValue;

        public RangeConfig(String key, int min, int max, int defaultValue) {
            this.key = key;
            this.min = min;
            this.max = max;
            this.defaultValue = defaultValue;
        }

        public int resolve() {
            int value = defaultValue;
            BackgroundThreads bt = BackgroundThreads.getInstance();
            if (bt != null) {
                ConfigProvider provider = bt.getConfigProvider();
                if (provider != null) {
                    value = provider.getInt(key, defaultValue);
                }
            }

            if (value > max) value = max;
            else if (value < min) value = min;
            return value;
        }
    }

    public static class FlagSwitch {
        public final String key;

        public final boolean defaultValue;

        public FlagSwitch(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public boolean isEnabled() {
            boolean value = defaultValue;
            BackgroundThreads bt = BackgroundThreads.getInstance();
            if (bt != null) {
                ConfigProvider provider = bt.getConfigProvider();
                if (provider != null) {
                    int intVal = provider.getInt(key, defaultValue ? 1 : 0);
                    value = (intVal != 0);
                }
            }
            return value;
        }
    }
}
