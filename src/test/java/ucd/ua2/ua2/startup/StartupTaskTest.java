package ucd.ua2.ua2.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadPoolExecutor;

import bolts.Task;

import app.auth.ui.PrivacyConsent;
import app.deviceid.DeviceIdManager;
import app.tracking.Registry;
import app.ui.widget.VipPurchaseActivityTest;

@RunWith(RobolectricTestRunner.class)
public class StartupTaskTest {
    final List<Integer> codes = new CopyOnWriteArrayList<>();
    final Registry.EventListener2 listener = (channel, code, bundle) -> codes.add(code);

    @Before
    public void freshProcess() {
        DeviceIdManager.started.set(false);
        DeviceIdManager.initialized.set(false);
        DeviceIdManager.configured.set(false);
        DeviceIdManager.labelReady = false;
        OaidTask.attemptCount = 0;
        Registry.register(listener);
    }

    @After
    public void removeListener() {
        Registry.listeners.remove(listener);
    }

    /**
     * Before the user consents, the SDK's start-up starts no device-fingerprint SDK; it hands on to the identity task,
     * which logs its run and fetches nothing.
     */
    @Test
    public void beforeConsentTheStartUpLeavesTheDeviceIdentityAlone() throws Exception {
        new StartupTask().run();
        ThreadPoolExecutor background = (ThreadPoolExecutor) Task.BACKGROUND_EXECUTOR;
        // A task handed straight to a new worker is not counted until the worker takes it, so the log is waited for too.
        VipPurchaseActivityTest.await(() -> codes.contains(67285621) && background.getCompletedTaskCount() == background.getTaskCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(DeviceIdManager.initialized.get());
        assertTrue(codes.contains(67285621));
        assertEquals(0, OaidTask.attemptCount);
    }

    /** Once the user has consented, the start-up warms the user agent, whose system property's name is hidden (empty). */
    @Test
    public void afterConsentTheStartUpStopsAtTheUserAgent() {
        PrivacyConsent.INSTANCE.setAgreed();
        assertThrows(IllegalArgumentException.class, () -> new StartupTask().run());
        assertFalse(DeviceIdManager.started.get());
    }
}
