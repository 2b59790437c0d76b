package app.cloud.sync;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import com.weldeza.stepcount.project.AgreeAgreementInit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import apiserver.ConfigEndpoint;
import app.auth.ui.PrivacyConsent;
import app.cache.CacheManager;
import app.context.AppContextHolder;
import app.storage.MmkvStore;
import app.telemetry.CacheRepository;
import app.telemetry.ConfigCache;
import app.telemetry.PrefsStore;
import push.settings.PushSettings;

@RunWith(RobolectricTestRunner.class)
public class CloudControllerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void consentGiven() {
        ConfigEndpoint.clear();
        PrivacyConsent.INSTANCE.setAgreed();
        MmkvStore.INSTANCE.putBoolean("AlE2DQZpJQ8RUyEFBlgwNxBCJRwG", true);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void consentStartsTheSyncThatStoresTheServersConfigFilesAndPropertyFiles() throws Exception {
        byte[] banner = "banner bytes".getBytes(StandardCharsets.UTF_8);
        ConfigEndpoint.setAuth("1", "code");
        ConfigEndpoint.putValue("home", "sync.key", "sync value");
        ConfigEndpoint.putFile("banner.bin", banner);
        ConfigEndpoint.putProperties("remote.prop", Collections.singletonMap("url", "http://patch.example/p.apk"));
        AgreeAgreementInit.INSTANCE.init(app, null);
        File file = new File(app.getFilesDir(), "banner.bin");
        await(() -> file.exists() && "http://patch.example/p.apk".equals(AppContextHolder.getProperty("remote.prop", "url")));
        assertEquals(Build.MODEL, ConfigEndpoint.reportField("FU", 6));
        assertEquals(Build.MODEL, ConfigEndpoint.reportField("AC", 5));
        assertEquals(Build.MODEL, ConfigEndpoint.reportField("BFU", 6));
        assertTrue(CloudController.isEnabled());
        assertArrayEquals(banner, Files.readAllBytes(file.toPath()));
        ConfigCache.valueCache.evictAll();
        assertEquals("sync value", ConfigCache.getString("sync.key", null));
    }

    @Test
    public void authorisationTurnedOffKeepsTheBatchSyncFromRunning() throws Exception {
        ConfigEndpoint.setAuth("0", "code");
        ConfigEndpoint.putValue("home", "off.key", "off value");
        CloudController.init(app);
        await(() -> !CacheManager.isMissing());
        Thread.sleep(500);
        assertFalse(CloudController.isEnabled());
        assertNull(ConfigEndpoint.reportField("BFU", 6));
        assertNull(ConfigCache.getString("off.key", null));
    }

    @Test
    public void changedPushSettingsSyncAgainBeforeTheInterval() throws Exception {
        ConfigEndpoint.setAuth("1", "code");
        CloudController.init(app);
        await(() -> PrefsStore.getLong(app, "bflst", 0L) != 0L);
        ConfigEndpoint.putValue("home", "later.key", "later value");
        app.sendBroadcast(new Intent(PushSettings.ACTION_CHANGED).setPackage(app.getPackageName()));
        await(() -> "later value".equals(CacheRepository.getValue("later.key")));
    }
}
