package app.core.common;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.alex.analytics.Alex;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.control.SessionTracker;
import app.control.TaskExecutor;
import app.ui.widget.SplashAnimActivity;

@RunWith(RobolectricTestRunner.class)
public class EventLoggerTest {

    final List<String> seen = new CopyOnWriteArrayList<>();
    final Alex.Listener listener = new Alex.Listener() {
        @Override
        public void onEvent(String name, int code, Bundle params) {
            seen.add(code + ":" + (params == null ? null : params.getString("k") + "/" + params.getString("code")));
        }
    };

    @After
    public void removeListener() {
        SessionTracker.getInstance().listeners.remove(listener);
    }

    /** Waits until the tasks queued on the app's task executor have run. */
    public static void drain() throws Exception {
        TaskExecutor.executor.submit(new Runnable() {
            @Override
            public void run() {
            }
        }).get();
    }

    @Test
    public void eventReachesTheSessionTrackerThroughTheTrackerAndBuilder() throws Exception {
        SessionTracker.getInstance().addListener(listener);
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        EventLogger.log(67240565, bundle);
        drain();
        assertTrue(seen.toString(), seen.contains("67240565:v/null"));
    }

    @Test
    public void screenEventsHiddenKeysAreRefusedByTheValidator() throws Exception {
        SessionTracker.getInstance().addListener(listener);
        Robolectric.buildActivity(SplashAnimActivity.class).setup();
        drain();
        // The screen's event keys are hidden (empty): the validator refuses the event and logs the refusal.
        assertTrue(seen.toString(), seen.contains("0:null/67240565"));
        assertTrue(seen.toString(), !seen.contains("67240565:null/null"));
    }
}
