package ucd.push.support;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Push SDK (not served): the broadcast that tells of new subscriptions and the subscriptions it delivered. The push
 * service can't be had, so it delivers none.
 */
public class PushBroadcasts {
    public static final String ACTION = "ucd.push.support.SUBSCRIPTIONS";

    public static List<SubscriptionItem> getSubscriptions(Context context) {
        return new ArrayList<>();
    }

    public static void removeSubscription(Context context, String packageName) {
    }
}
