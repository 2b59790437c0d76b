package app.throttle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import org.alex.analytics.Alex;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import apiserver.AnalyticsEndpoint;
import app.analytics2.ReflectiveAppInfo;
import app.control.SessionTracker;
import app.core.common.EventLoggerTest;
import app.core.common.EventLogger;
import app.strings.BaseAppInfo;
import ucd.ua3.ua2.util.PrefsStore2;

@RunWith(RobolectricTestRunner.class)
public class ThrottledDispatcherTest {

    /** An app-info class that names an app id and key, which the app's own hides. */
    public static class Info extends BaseAppInfo {
        @Override
        public String getApiBaseUrl() {
            return "";
        }

        @Override
        public String getWebBaseUrl() {
            return "";
        }

        @Override
        public String getAppSecret() {
            return "secret";
        }

        @Override
        public String getAppId() {
            return "app-id";
        }
    }

    final SessionTracker tracker = SessionTracker.getInstance();
    final ReflectiveAppInfo appInfo = tracker.appInfo;

    @After
    public void restore() {
        tracker.appInfo = appInfo;
    }

    static String upload(String mark, int tries) throws InterruptedException {
        for (int i = 0; i < tries; i++) {
            for (String json : AnalyticsEndpoint.received) {
                if (json.contains(mark)) {
                    return json;
                }
            }
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    public void uploadStopsAtTheNetworkCheckWhoseServiceNameIsHidden() throws Exception {
        tracker.setMainClassName(Info.class.getName());
        final List<Integer> codes = new CopyOnWriteArrayList<>();
        Alex.Listener listener = new Alex.Listener() {
            @Override
            public void onEvent(String name, int code, Bundle params) {
                codes.add(code);
            }
        };
        tracker.addListener(listener);
        try {
            Bundle bundle = new Bundle();
            bundle.putString("k", "held-back");
            EventLogger.log(67240565, bundle);
            EventLoggerTest.drain();
            assertTrue(codes.toString(), codes.contains(67240565));
            assertTrue(tracker.pending.toString(), tracker.pending.toString().contains("held-back"));
            assertEquals(null, upload("held-back", 10));
        } finally {
            tracker.listeners.remove(listener);
        }
    }

    @Test
    public void sendStepUploadsTheBatchToTheAnalyticsServerAndCountsTheSuccess() throws Exception {
        tracker.setMainClassName(Info.class.getName());
        Bundle bundle = new Bundle();
        bundle.putString("k", "upload-check");
        EventLogger.log(67240565, bundle);
        EventLoggerTest.drain();
        SharedPreferences prefs = PrefsStore2.getPrefs();
        tracker.uploader.recordDispatch(null, prefs, 0, tracker.getAppInfo());
        String json = upload("upload-check", 100);
        assertTrue(String.valueOf(AnalyticsEndpoint.received), json != null);
        assertTrue(tracker.pending.isEmpty());
        for (int i = 0; i < 50 && !prefs.contains(""); i++) {
            Thread.sleep(100);
        }
        // Success count, failure count and send time all sit under the one hidden (empty) key.
        assertEquals(1, prefs.getInt("", 0));
    }

    @Test
    public void policySendsAfterItsWindowForTheNetworkAndFailures() throws Exception {
        DefaultThrottlePolicy policy = new DefaultThrottlePolicy();
        long minute = 60000L;
        // Installed long ago: two hours between sends, five minutes after a failure; a clock set back sends.
        assertTrue(policy.shouldThrottle(121 * minute, 0, 1));
        assertFalse(policy.shouldThrottle(60 * minute, 0, 1));
        assertTrue(policy.shouldThrottle(6 * minute, 1, 1));
        assertFalse(policy.shouldThrottle(4 * minute, 1, 1));
        assertTrue(policy.shouldThrottle(-1, 0, 3));

        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        info.firstInstallTime = System.currentTimeMillis();
        shadowOf(app.getPackageManager()).installPackage(info);
        // Installed just now: the network state sets the window.
        assertTrue(policy.shouldThrottle(0, 0, 0));
        assertTrue(policy.shouldThrottle(6 * minute, 0, 1));
        assertFalse(policy.shouldThrottle(4 * minute, 0, 1));
        assertTrue(policy.shouldThrottle(16 * minute, 0, 2));
        assertFalse(policy.shouldThrottle(10 * minute, 0, 2));
        assertTrue(policy.shouldThrottle(6 * minute, 1, 2));
        assertFalse(policy.shouldThrottle(60 * minute, 0, 3));
    }
}
