/*
 * Stands in for the push SDK's broadcasts (not served): the sync-result broadcast and the one that tells of new
 * subscriptions and the subscriptions it delivered. The push service can't be had, so a result goes nowhere and no
 * subscription is delivered.
 */
package ucd.push.support;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.cloud.sync.UpdateTask;

public final class PushBroadcasts {
    public static final String ACTION = "ucd.push.support.SUBSCRIPTIONS";

    public static void sendResult(Context context, UpdateTask.Request2 request, int count, boolean success, short code, long duration) {
    }

    public static List<SubscriptionItem> getSubscriptions(Context context) {
        return new ArrayList<>();
    }

    public static void removeSubscription(Context context, String packageName) {
    }
}
