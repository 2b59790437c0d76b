/*
 * Stand-in for the push SDK's router (the push service can't be had here): it keeps the channels the app registers;
 * no message ever arrives.
 */
package push.channel;

import java.util.ArrayList;
import java.util.List;

public final class PushRouter {
    /** Broadcast when a push message has been routed to its channel. */
    public static final String ACTION_ROUTED = "push.channel.ACTION_ROUTED";

    private static final List<DefaultPushChannel> channels = new ArrayList<>();

    private PushRouter() {
    }

    public static void register(DefaultPushChannel channel) {
        channels.add(channel);
    }

    public static List<DefaultPushChannel> getChannels() {
        return channels;
    }
}
