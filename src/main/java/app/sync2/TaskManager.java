package app.sync2;

import bolts.Task;

import app.device.probe.DeviceInfo;
import app.lifecycle.StringDecoder;
import push.channel.DefaultPushChannel;
import push.channel.PushRouter;
import ucd.ua2.ua2.startup.OaidTask;

/**
 * The identity tasks of the push SDK: its settings, when it started, and the identity fetch that runs once the
 * start-up has finished.
 */
public final class TaskManager {
    private static final TaskManager instance = new TaskManager();
    private static final long startTime = System.currentTimeMillis();

    private final Config config = new Config();

    public static TaskManager getInstance() {
        return instance;
    }

    /** When the SDK started in this process. */
    public static long getStartTime() {
        return startTime;
    }

    public Config getConfig() {
        return config;
    }

    /** The start-up is done: the identity is fetched in the background. */
    public void notifyFinished() {
        Task.BACKGROUND_EXECUTOR.execute(new OaidTask(StringDecoder.decode(""), false));
    }

    public static final class Config {
        private volatile boolean pushEnabled;

        /** The OAID may be read: only once the user has consented. */
        public boolean isSupported() {
            return DeviceInfo.isOaidAllowed();
        }

        /** Takes the push channels' state before the identity tasks run. */
        public void prepare() {
            pushEnabled = !PushRouter.getChannels().isEmpty();
        }

        public boolean isPushEnabled() {
            return pushEnabled;
        }

        /** The identity comes from the maker's platform service when a push channel turns its platform on. */
        public boolean isRemoteEnabled() {
            for (DefaultPushChannel channel : PushRouter.getChannels()) {
                if (channel.isPlatformEnabled()) {
                    return true;
                }
            }
            return false;
        }
    }
}
