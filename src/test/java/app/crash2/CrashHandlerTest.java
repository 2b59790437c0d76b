package app.crash2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.crashrecovery.service.CrashRecoveryService;
import org.hera.crash.BaseCollector;
import org.hera.crash.HeraCrashConfig;
import org.hera.crash.HeraStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import apiserver.CrashEndpoint;
import app.context.AppContextHolder;
import app.crash.collector.StorageInfoCollector;
import app.patch.PatchInfo;
import core.base.common.config.AppInitializer;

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

    @Test
    public void crashOnItsOwnThreadReachesTheUploadServiceAndARepeatIsHandedOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        // The app's own crash set-up (its start has run it once already in this process).
        CrashHandler.initialized = false;
        AppInitializer.INSTANCE.init(app);
        final List<Throwable> handedOn = new CopyOnWriteArrayList<>();
        CrashHandler.instance.defaultHandler = (thread, throwable) -> handedOn.add(throwable);
        File nativeCrash = new File(CrashFileUtils.getNativeDir(app), "1700000000.txt");
        Files.write(nativeCrash.toPath(), "native crash".getBytes(StandardCharsets.UTF_8));
        int uploaded = CrashEndpoint.received.size();
        try {
            Thread crashing = new Thread(() -> {
                throw new IllegalStateException("crash on its own thread");
            });
            ShadowProcess.clearKilledProcesses();
            crashing.start();
            crashing.join();
            // The handler ends the process after the report; here that is only recorded.
            assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));

            // The upload service is handed this crash's report.
            Intent started;
            PatchInfo info;
            do {
                started = Shadows.shadowOf(app).getNextStartedService();
                info = started.getParcelableExtra("");
            } while (info == null || !"crash on its own thread".equals(info.patch.crash.getMessage()));
            CrashRecoveryService service = Robolectric.buildService(CrashRecoveryService.class, started)
                    .create().startCommand(0, 1).get();
            service.upload.join();
            // The report's comment is made of hidden (empty) strings, so its archive can't be built: nothing is sent.
            PatchInfo report = info;
            assertThrows(StringIndexOutOfBoundsException.class, () -> report.patch.buildArchive(app));
            assertEquals(uploaded, CrashEndpoint.received.size());
            assertTrue(nativeCrash.exists());
            assertTrue(handedOn.isEmpty());

            // A second crash within ten seconds goes on to the system's handler.
            Thread again = new Thread(() -> {
                throw new IllegalStateException("again");
            });
            again.start();
            again.join();
            assertEquals(1, handedOn.size());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
    }
}
