package app.analytics2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import org.alex.analytics.Alex;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.context.AppContextHolder;
import app.control.SessionTracker;
import app.core.common.EventLoggerTest;
import app.strings.BaseAppInfo;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsInitializerTest {

    public static class Info extends BaseAppInfo {
        @Override
        public String getApiBaseUrl() {
            return "http://localhost/api";
        }

        @Override
        public String getWebBaseUrl() {
            return "http://localhost/web";
        }

        @Override
        public String getAppSecret() {
            return "secret";
        }
    }

    @Test
    public void channelEventsPassValidationToTheListeners() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.instance.setContext(app);
        final List<String> seen = new CopyOnWriteArrayList<>();
        AnalyticsInitializer.pendingListeners.add(new Alex.Listener() {
            @Override
            public void onEvent(String name, int code, Bundle params) {
                seen.add(name + ":" + code + ":" + (params == null ? null : params.getString("k")));
            }
        });
        // The app's start has run it once already, with the app's own info class.
        AnalyticsInitializer.initialized = false;
        AnalyticsInitializer.init(app, Info.class);
        assertEquals("secret", SessionTracker.getInstance().getAppInfo().getAppKey());

        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        AppContextHolder.sendEvent("robust", 84030837, bundle);
        AppContextHolder.sendEvent("robust", 84030836, bundle);
        EventLoggerTest.drain();

        assertTrue(seen.toString(), seen.contains("robust:84030837:v"));
        assertTrue(seen.toString(), !seen.contains("robust:84030836:v"));
    }
}
