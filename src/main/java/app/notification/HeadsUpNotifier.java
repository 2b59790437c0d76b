/*
 * Builds notifications through a fluent builder, posts them, and can also show a heads-up popup.
 * NotificationBuilder wraps Notification.Builder, picking a channel on O and later and applying
 * version-guarded settings. Its build() creates the Notification plus a HeadsUpNotifier holding it
 * and the heads-up view. notify(id) posts through NotificationManager. When autoDismiss is on, it
 * also schedules show() on the main looper. show() replaces any current popup and hides it after
 * 5000 ms, restarting that timer whenever the popup reports dragging.
 */
package app.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import app.popup.HeadsUpPopup;
import app.popup.Popup;

import app.lifecycle.StringDecoder;

public class HeadsUpNotifier {

    public Context context;
    public NotificationManager notificationManager;
    public Notification notification;
    public RemoteViews remoteViews;

    public boolean autoDismiss = false;

    /**
     * This handler is bound to the main looper, so show() posted from notify() and the dismiss
     * timer both run on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public HeadsUpPopup popup;

    /**
     * Hides whichever popup is current when the timer fires; if the field is already null, nothing
     * happens.
     */
    public Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            if (popup != null) {
                popup.hide();
            }
        }
    };

    public HeadsUpNotifier(Context context, Notification notification, RemoteViews remoteViews) {
        this.context = context;
        this.notification = notification;
        this.remoteViews = remoteViews;
        this.notificationManager =
            (NotificationManager) context.getSystemService(StringDecoder.decode(""));
    }

    public final void show() {
        if (popup != null) {
            // remove listener before dismiss to make sure we won't receive old dismiss callback
            popup.setOnDismissListener(null);
            popup.dismiss();
            popup = null;
        }
        popup = new HeadsUpPopup(context, remoteViews, notification);
        Popup.OnDismissListener listener = new Popup.OnDismissListener() {
            @Override
            public void onDismiss() {
                popup.release();
                popup = null;
                handler.removeCallbacks(dismissRunnable);
            }
        };
        popup.setOnDismissListener(listener);
        popup.setStateDraggingListener(new HeadsUpPopup.OnStateDraggingListener() {
            @Override
            public void onStateDragging() {
                // Each drag report restarts the timer, giving another full 5000 ms.
                handler.removeCallbacks(dismissRunnable);
                handler.postDelayed(dismissRunnable, 5000);
            }
        });

        popup.show();

        // The auto-hide timer starts only after the popup is shown.
        handler.postDelayed(dismissRunnable, 5000);
    }

    /**
     * Reusing an id replaces the earlier system notification. The popup appears only when
     * autoDismiss is true, and show() is posted rather than run directly.
     */
    public void notify(int id) {
        notificationManager.notify(id, notification);
        if (autoDismiss) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    show();
                }
            });
        }
    }

    public static class NotificationBuilder {
        public Context context;
        public final NotificationManager notificationManager;
        public int smallIcon;
        public CharSequence title;
        public CharSequence text;
        public RemoteViews headsUpView;
        public RemoteViews contentView;
        public RemoteViews bigContentView;
        public boolean customContentView = false;
        public boolean customBigContentView = false;
        public boolean autoDismiss = false;
        public Notification.Builder builder;
        public Notification builtNotification;
        public HeadsUpNotifier helper;
        /**
         * -1 means unset; build() then applies high priority and all defaults from Lollipop up to
         * but not including O.
         */
        public int defaults = -1;
        public int priority = -1;

        public NotificationBuilder(Context context, @Nullable String channelId) {
            this.context = context.getApplicationContext();
            notificationManager =
                (NotificationManager) this.context.getSystemService(StringDecoder.decode(""));

            // On O and later with a manager present, a channel is needed. An empty or null
            // channelId selects a default channel id from StringDecoder. Either channel is created
            // with high importance only if the manager does not know it yet, and a caller-given
            // channel is named after its id. In every other case the channel-less builder is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                notificationManager != null) {
                if (TextUtils.isEmpty(channelId)) {
                    if (notificationManager.getNotificationChannel(StringDecoder.decode("")) == null) {
                        createChannel(StringDecoder.decode(""), StringDecoder.decode(""), NotificationManager.IMPORTANCE_HIGH);
                    }
                    this.builder = new Notification.Builder(this.context, StringDecoder.decode(""));
                } else {
                    if (notificationManager.getNotificationChannel(channelId) == null) {
                        createChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH);
                    }
                    this.builder = new Notification.Builder(this.context, channelId);
                }
            } else {
                builder = new Notification.Builder(this.context);
            }
        }

        public NotificationBuilder setTitle(CharSequence title) {
            this.title = title;
            builder.setContentTitle(title);
            return this;
        }

        public NotificationBuilder setText(CharSequence text) {
            this.text = text;
            builder.setContentText(text);
            return this;
        }

        public NotificationBuilder setSubText(CharSequence text) {
            // Sub text exists from N on; older versions show the same text as content info.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setSubText(text);
            } else {
                builder.setContentInfo(text);
            }
            return this;
        }

        public NotificationBuilder setWhen(long when) {
            // On N and later the timestamp display is switched on explicitly as well as setting
            // the time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setShowWhen(true);
            }
            builder.setWhen(when);
            return this;
        }

        public NotificationBuilder setSmallIcon(int resId) {
            smallIcon = resId;
            builder.setSmallIcon(resId);
            return this;
        }

        @Deprecated
        public NotificationBuilder setPriority(int pri) {
            // Recorded so build() does not override it with PRIORITY_HIGH.
            priority = pri;
            builder.setPriority(pri);
            return this;
        }

        @TargetApi(Build.VERSION_CODES.O)
        public final void createChannel(String id, String name, int importance) {
            NotificationChannel channel = new NotificationChannel(id, name, importance);
            notificationManager.createNotificationChannel(channel);
        }

        public NotificationBuilder setGroup(String group) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                builder.setGroup(group);
            }
            return this;
        }

        public NotificationBuilder setDeleteIntent(PendingIntent intent) {
            builder.setDeleteIntent(intent);
            return this;
        }

        public NotificationBuilder setContentIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public NotificationBuilder setOngoing(boolean ongoing) {
            builder.setOngoing(ongoing);
            return this;
        }

        public NotificationBuilder setDefaults(int defaults) {
            // Recorded so build() does not override it with DEFAULT_ALL.
            this.defaults = defaults;
            builder.setDefaults(defaults);
            return this;
        }

        public NotificationBuilder setSound(Uri sound) {
            // getChannelId() reads the built notification, so before build() it returns an empty
            // string and the sound goes to the builder. After build(), on O and later, the sound
            // is set on the channel object fetched from the manager.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !TextUtils.isEmpty(getChannelId())) {
                NotificationChannel channel = notificationManager.getNotificationChannel(getChannelId());
                if (channel != null) {
                    channel.setSound(sound, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                }
            } else {
                builder.setSound(sound);
            }
            return this;
        }

        public NotificationBuilder setVibrate(long[] v) {
            // Makes the same choice as setSound: the builder before build(), the channel object
            // after it on O and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !TextUtils.isEmpty(getChannelId())) {
                NotificationChannel channel = notificationManager.getNotificationChannel(getChannelId());
                if (channel != null) {
                    channel.setVibrationPattern(v);
                }
            } else {
                builder.setVibrate(v);
            }
            return this;
        }

        public NotificationBuilder setOnlyAlertOnce(boolean onlyAlertOnce) {
            builder.setOnlyAlertOnce(onlyAlertOnce);
            return this;
        }

        public NotificationBuilder setProgress(int max, int progress, boolean indeterminate) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                builder.setProgress(max, progress, indeterminate);
            }
            return this;
        }

        public NotificationBuilder setHeadsUpContentView(RemoteViews headsUpContentView) {
            // The view is always kept for the popup but handed to the builder only on O and later;
            // build() also copies it onto the notification from Lollipop on.
            this.headsUpView = headsUpContentView;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setCustomHeadsUpContentView(headsUpContentView);
            }
            return this;
        }

        public final void buildHeadsUpView() {
            // Builds the fallback layout only when no view was given and a small icon is set. It
            // fills icon, title and text from the values the setters recorded, so those setters
            // must run first.
            if (headsUpView == null && smallIcon != 0) {
                RemoteViews remoteViews = new RemoteViews(context.getPackageName(), LayoutIds.HEADS_UP_LAYOUT);
                remoteViews.setImageViewResource(ViewIds.ICON, smallIcon);
                remoteViews.setTextViewText(ViewIds.TITLE, title);
                remoteViews.setTextViewText(ViewIds.TEXT, text);
                setHeadsUpContentView(remoteViews);
            }
        }

        public Notification getNotification() {
            return builtNotification;
        }

        public HeadsUpNotifier getHelper() {
            return helper;
        }

        public HeadsUpNotifier build() {
            // Defaults are applied only when the caller left priority or defaults unset.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                if (priority == -1) {
                    builder.setPriority(Notification.PRIORITY_HIGH);
                }
                if (defaults == -1) {
                    builder.setDefaults(Notification.DEFAULT_ALL);
                }
            }
            // Each call creates a new Notification and a new HeadsUpNotifier, replacing the stored
            // ones.
            builtNotification = builder.build();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builtNotification.headsUpContentView = headsUpView;
            } else if (autoDismiss) {
                // Below Lollipop the fallback view is built only for autoDismiss. The notification
                // is already built by then, so the view reaches only the helper's popup.
                buildHeadsUpView();
            }
            // Custom views replace the built ones only when their flags are set, and the big view
            // also needs Jelly Bean.
            if (customContentView) {
                builtNotification.contentView = contentView;
            }
            if (customBigContentView && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                builtNotification.bigContentView = bigContentView;
            }
            helper = new HeadsUpNotifier(context, builtNotification, headsUpView);
            helper.autoDismiss = autoDismiss;
            return helper;
        }

        public String getChannelId() {
            // Returns an empty string before build() or below O, which makes setSound and
            // setVibrate use the builder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && builtNotification != null) {
                return builtNotification.getChannelId();
            } else {
                return "";
            }
        }
    }
}
