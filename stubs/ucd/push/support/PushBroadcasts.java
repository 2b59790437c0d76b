/*
 * Stands in for the push SDK's sync-result broadcast (not served): the push service that would receive the result
 * of a file-list sync can't be had here, so the result goes nowhere.
 */
package ucd.push.support;

import android.content.Context;

import app.cloud.sync.UpdateTask;

public final class PushBroadcasts {

    public static void sendResult(Context context, UpdateTask.Request2 request, int count, boolean success, short code, long duration) {
    }
}
