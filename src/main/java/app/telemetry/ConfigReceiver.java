/*
 * Turns incoming broadcasts into messages for an UpdateHandler or into direct CloudController
 * calls. An intent is dropped if its evs extra cannot be read, and any intent is dropped while
 * AppContextHolder.hasUserConsent() is false. Past those checks it branches on the action. Two
 * actions forward the evs HashMap as message 2 or 3, and one posts message 4. Another posts
 * message 5 carrying the ens name. The sync actions apply a CloudConfig from the ef extra, and the
 * push actions lead to user-tag update notifications.
 */
package app.telemetry;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import app.cloud.sync.CloudController;
import app.context.AppContextHolder;
import bolts.Task;

import cloud.CloudConfig;

import kotlin.jvm.internal.Intrinsics;

import push.channel.PushRouter;
import push.settings.PushSettings;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ConfigReceiver extends BroadcastReceiver {

    public static final class ReceiverMarker {

    }

    public final UpdateHandler updateHandler;
    /**
     * Becomes true once a delayed user tag update has been scheduled, so later routed pushes
     * handled by this instance schedule no more.
     */
    public final AtomicBoolean scheduled;

    static {
        new ReceiverMarker();
    }

    @Override
    @SuppressLint("LongLogTag")
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        boolean readable = false;

        // ignore intents whose extras cannot be deserialized
        try {
            // Reading any serializable extra unparcels the whole extras bundle, so a bundle that
            // cannot be read throws here. This check applies to every action, including those that
            // never use evs.
            intent.getSerializableExtra("evs");
            readable = true;
        } catch (Exception e) {
        }

        if (!readable) {
            return;
        } else {
            String action = intent.getAction();
            // Broadcasts arriving while AppContextHolder reports inactive are dropped whatever their
            // action.
            if (!AppContextHolder.hasUserConsent()) {
                return;
            }
            Object extra;
            if (Intrinsics.areEqual((Object) "uUbfBOOOAcTMrgC.X", (Object) action)) {
                extra = intent.getSerializableExtra("evs");
                if (extra != null) {
                    // An evs extra that is not a HashMap falls through and the intent is ignored.
                    if (extra instanceof HashMap) {
                        Handler handler = this.updateHandler;
                        handler.sendMessage(handler.obtainMessage(2, extra));
                        return;
                    }
                } else {
                    return;
                }
            } else if (Intrinsics.areEqual((Object) "YfDiNIsvztoGDEoErGpcWIJJJ", (Object) action)) {
                extra = intent.getSerializableExtra("evs");
                if (extra != null) {
                    if (extra instanceof HashMap) {
                        Handler handler = this.updateHandler;
                        handler.sendMessage(handler.obtainMessage(3, extra));
                        return;
                    }
                } else {
                    return;
                }
            } else {
                CloudController controller = CloudController.instance;
                // Either the fixed action or the controller's current sync action continues to the
                // ef extra below; every other action is matched against the remaining cases.
                if (!TextUtils.equals("oCVhDqlcBLlcESLxusVrCOXDzp", action) && !TextUtils.equals(controller.getSyncAction(), action)) {
                    if (TextUtils.equals("RSdPlinePt.slM", action)) {
                        Handler handler = this.updateHandler;
                        // Removing first collapses a burst of these broadcasts into one pending
                        // message 4.
                        handler.removeMessages(4);
                        handler.sendEmptyMessage(4);
                        return;
                    }

                    if (TextUtils.equals("WBndvBJLwOerVvaekVqIrDF.fSeUOhyS", action)) {
                        String name = intent.getStringExtra("ens");
                        if (name != null) {
                            Handler handler = this.updateHandler;
                            // Only the most recent name stays pending as message 5.
                            handler.removeMessages(5);
                            handler.sendMessage(handler.obtainMessage(5, name));
                        }

                        return;
                    }

                    if (TextUtils.equals(PushSettings.ACTION_CHANGED, action)) {
                        controller.notifyConfigUpdated(CloudConfig.USER_TAGS_UPDATED);
                        return;
                    }

                    // schedule a single delayed user tag update
                    if (TextUtils.equals(PushRouter.ACTION_ROUTED, action) && !this.scheduled.get()) {
                        // UserTagsCallback runs on the UI thread executor after 3000 ms. Nothing
                        // in this class clears the flag.
                        Task.delay(3000L).continueWith(UserTagsCallback.INSTANCE, Task.UI_THREAD_EXECUTOR);
                        this.scheduled.set(true);
                    }

                    return;
                }

                // A missing ef extra, or one that is not a CloudConfig, is ignored.
                extra = intent.getSerializableExtra("ef");
                if (extra != null) {
                    if (extra instanceof CloudConfig) {
                        CloudConfig config = (CloudConfig) extra;
                        controller = CloudController.instance;
                        controller.applyConfig(config);
                        return;
                    }
                }
            }
        }
    }

    /**
     * The handler must not be null, since every message branch calls methods on it.
     */
    public ConfigReceiver(UpdateHandler handler) {
        super();
        this.updateHandler = handler;
        this.scheduled = new AtomicBoolean(false);
    }
}
