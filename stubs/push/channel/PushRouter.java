/*
 * Stand-in for the push SDK's router (the push service can't be had here): it keeps the channels the app registers
 * and, as the SDK does when a channel registers, runs the SDK's start-up (StartupTask) on the main thread;
 * no message ever arrives.
 */
package push.channel;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import ucd.ua2.ua2.startup.StartupTask;

public final class PushRouter {
    /** Broadcast when a push message has been routed to its channel. */
    public static final String ACTION_ROUTED = "push.channel.ACTION_ROUTED";

    private static final List<DefaultPushChannel> channels = new ArrayList<>();

    private PushRouter() {
    }

    public static void register(DefaultPushChannel channel) {
        channels.add(channel);
        new Handler(Looper.getMainLooper()).post(new StartupTask());
    }

    public static List<DefaultPushChannel> getChannels() {
        return channels;
    }
}
