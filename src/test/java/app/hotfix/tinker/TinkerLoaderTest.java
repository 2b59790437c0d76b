package app.hotfix.tinker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.tencent.tinker.lib.service.TinkerPatchService;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.tencent.tinker.loader.app.TinkerApplication;
import com.weldeza.stepcount.project.App;
import com.weldeza.stepcount.project.StepCountApplication;

import org.alex.analytics.Alex;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import apiserver.PatchServer;
import app.common2.SettingsHolder;
import app.control.SessionTracker;
import app.core.common.EventLoggerTest;
import app.net.api.DigestUtil;
import app.patch2.ActivityWatcher;
import app.patch2.LoadReporter;
import app.patch2.PatchDownloader;
import app.patch2.PatchFailReporter;
import app.patch2.PatchHandler;

@RunWith(RobolectricTestRunner.class)
public class TinkerLoaderTest {

    final List<String> reports = new CopyOnWriteArrayList<>();
    final Alex.Listener listener = new Alex.Listener() {
        @Override
        public void onEvent(String name, int code, Bundle params) {
            if (params != null && params.getString("name_s") != null) {
                reports.add(params.getString("name_s") + ":" + params.getString("result_info_s"));
            }
        }
    };
    Application application;

    /** With the patch switch on, App's set-up installs Tinker for this test's application. */
    @Before
    public void switchOnAndSetUp() throws Exception {
        application = RuntimeEnvironment.getApplication();
        SessionTracker.getInstance().addListener(listener);
        SettingsHolder.INSTANCE.setEnabled(true);
        // Tinker keeps one instance a process; each test's application gets its own.
        Field instance = Tinker.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        TinkerLoader.applied.set(false);
        // The delegate as the application creates it, with the loader's result.
        Field result = TinkerApplication.class.getDeclaredField("tinkerResultIntent");
        result.setAccessible(true);
        StepCountApplication app = (StepCountApplication) application;
        new App(app, app.getTinkerFlags(), false, 0L, 0L, (Intent) result.get(app)).onBaseContextAttached(app);
    }

    @After
    public void switchOff() {
        SessionTracker.getInstance().listeners.remove(listener);
        SettingsHolder.INSTANCE.setEnabled(false);
    }

    static PatchHandler.PatchConfig served(byte[] patch, String md5) throws Exception {
        PatchHandler.PatchConfig config = new PatchHandler.PatchConfig();
        config.url = PatchServer.hold("patch-" + md5 + ".apk", patch);
        config.md5 = md5;
        return config;
    }

    /** Tinker's patch service, once Tinker has started it for a received patch. */
    Intent patchServiceStarted() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Intent started = shadowOf(application).getNextStartedService();
            if (started == null) {
                Thread.sleep(100);
            } else if (TinkerPatchService.class.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        return null;
    }

    @Test
    public void switchOnInstallsTinkerWithTheAppsReporters() {
        Tinker tinker = Tinker.with(application);
        assertTrue(tinker.isTinkerInstalled());
        assertTrue(tinker.isTinkerEnabled());
        assertTrue(tinker.getLoadReporter() instanceof LoadReporter);
        assertTrue(tinker.getPatchReporter() instanceof PatchFailReporter);
        // The patch config is a remote setting that no config in the build delivers: a check downloads nothing.
        PatchHandler handler = PatchHandler.Holder.INSTANCE;
        handler.download();
        assertNull(handler.downloads.task.get());
    }

    @Test
    public void patchIsDownloadedMd5CheckedAndHandedToTinker() throws Exception {
        byte[] patch = "a patch file".getBytes("UTF-8");
        String md5 = DigestUtil.toHex(MessageDigest.getInstance("MD5").digest(patch));
        PatchHandler handler = PatchHandler.Holder.INSTANCE;
        new PatchDownloader.DownloadTask(handler.downloads.client, served(patch, md5), handler.getPatchFile(), handler).call();
        assertArrayEquals(patch, Files.readAllBytes(handler.getPatchFile().toPath()));
        EventLoggerTest.drain();
        assertTrue(reports.toString(), reports.contains("DownloadSuccess:"));
        // Tinker takes the downloaded file on the patch thread and starts its patch service on it.
        assertTrue(patchServiceStarted() != null);
    }

    @Test
    public void patchWhoseMd5DiffersIsNotHandedOn() throws Exception {
        byte[] patch = "a patch file".getBytes("UTF-8");
        PatchHandler handler = PatchHandler.Holder.INSTANCE;
        File file = new File(application.getCacheDir(), "patch.apk");
        new PatchDownloader.DownloadTask(handler.downloads.client, served(patch, "0123456789abcdef0123456789abcdef"),
                file, handler).call();
        EventLoggerTest.drain();
        assertFalse(reports.toString(), reports.contains("DownloadSuccess:"));
        Thread.sleep(500);
        assertNull(shadowOf(application).getNextStartedService());
    }

    @Test
    public void patchThatIsNoTinkerPatchFailsWithItsReports() throws Exception {
        File file = new File(application.getCacheDir(), "not-a-patch.apk");
        Files.write(file.toPath(), "not a patch".getBytes("UTF-8"));
        TinkerInstaller.onReceiveUpgradePatch(application, file.getAbsolutePath());
        Robolectric.buildService(TinkerPatchService.class, patchServiceStarted()).create().startCommand(0, 1);
        for (int i = 0; i < 50 && !reports.contains("PatchApplyFailed:null"); i++) {
            Thread.sleep(100);
            EventLoggerTest.drain();
        }
        assertTrue(reports.toString(), reports.contains("FailDetail:PatchException"));
        assertTrue(reports.toString(), reports.contains("PatchApplyFailed:null"));
    }

    @Test
    public void inTheBackgroundTheRestartBroadcastKillsTheProcess() throws Exception {
        ShadowProcess.clearKilledProcesses();
        ActivityWatcher.instance.startedCount = 0;
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        application.sendBroadcast(new Intent("_a_p_r_a_s_a_p").setPackage(application.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));

        screen.pause().stop();
        application.sendBroadcast(new Intent("_a_p_r_a_s_a_p").setPackage(application.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 50 && !ShadowProcess.wasKilled(android.os.Process.myPid()); i++) {
            Thread.sleep(100);
        }
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
