package app.crash2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;

import org.hera.crash.BaseCollector;
import org.hera.crash.HeraCrashConfig;
import org.hera.crash.HeraStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import app.context.AppContextHolder;
import app.crash.collector.StorageInfoCollector;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void crashIsCollectedAndHandedToTheUploadService() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.instance.setContext(app);
        final List<Throwable> collected = new ArrayList<>();
        List<BaseCollector> collectors = new ArrayList<>();
        collectors.add(new StorageInfoCollector());
        collectors.add(new BaseCollector() {
            @Override
            public void collect(HeraStore store, Thread thread, Throwable throwable) {
                collected.add(throwable);
            }
        });
        // The app's start has installed it once already, with the app's own collectors.
        CrashHandler.initialized = false;
        CrashHandler.init(new HeraCrashConfig(app, "id", "key", "channel", collectors));

        RuntimeException crash = new RuntimeException("boom");
        assertEquals(BaseCollector.InterceptorResult.CONTINUE,
                CrashHandler.instance.interceptException(Thread.currentThread(), crash));

        assertEquals(1, collected.size());
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals("org.crashrecovery.service.CrashRecoveryService", started.getComponent().getClassName());
        assertEquals(1, SharedPrefs.getCrashCount(app));
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance.defaultHandler);
    }
}
