/*
 * Stand-in for the push SDK's router (the push service can't be had here): it keeps the channels the app registers
 * and, as the SDK does when a channel registers, runs the SDK's start-up (StartupTask) in the background once the
 * main thread has finished its current work; no message ever arrives.
 */
package push.channel;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import bolts.Task;

import ucd.ua2.ua2.startup.StartupTask;

public final class PushRouter {
    /** Broadcast when a push message has been routed to its channel. */
    public static final String ACTION_ROUTED = "push.channel.ACTION_ROUTED";

    private static final List<DefaultPushChannel> channels = new ArrayList<>();

    private PushRouter() {
    }

    public static void register(DefaultPushChannel channel) {
        channels.add(channel);
        new Handler(Looper.getMainLooper()).post(() -> Task.callInBackground(Executors.callable(new StartupTask())));
    }

    public static List<DefaultPushChannel> getChannels() {
        return channels;
    }
}
