package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.analytics.NotificationIcons;
import app.analytics.NotificationStrings;

@RunWith(RobolectricTestRunner.class)
public class HeadsUpNotifierTest {
    final Context context = RuntimeEnvironment.getApplication();

    HeadsUpNotifier.NotificationBuilder downloading() {
        return new HeadsUpNotifier.NotificationBuilder(context, "downloads")
                .setSmallIcon(NotificationIcons.ICON_DOWNLOAD)
                .setTitle("app.apk")
                .setText(context.getString(NotificationStrings.TEXT_DOWNLOADING))
                .setProgress(100, 40, false);
    }

    /**
     * A download's notification carries its title, text and progress. Posting it stops where the notification
     * service's name is hidden (empty): no manager is found.
     */
    @Test
    public void downloadNotificationIsBuiltButPostingStopsAtTheHiddenServiceName() {
        HeadsUpNotifier notifier = downloading().build();
        Notification notification = notifier.notification;
        assertEquals("app.apk", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(40, notification.extras.getInt(Notification.EXTRA_PROGRESS));
        assertEquals(100, notification.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        assertNull(notifier.notificationManager);
        assertThrows(NullPointerException.class, () -> notifier.notify(1));
    }

    /** The heads-up view shows at the top and goes by itself five seconds later. */
    @Test
    public void headsUpPopupDismissesAfterFiveSeconds() {
        HeadsUpNotifier.NotificationBuilder builder = downloading();
        builder.buildHeadsUpView();
        HeadsUpNotifier notifier = builder.build();
        notifier.show();
        assertNotNull(notifier.popup);
        assertTrue(notifier.popup.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(notifier.popup);
    }
}
