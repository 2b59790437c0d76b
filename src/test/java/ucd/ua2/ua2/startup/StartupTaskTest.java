package ucd.ua2.ua2.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
     * App's set-up registers its push channel; the SDK's start-up then starts the device-fingerprint SDK with the
     * app's key and channel, and hands on to the identity task (which logs its run; before consent it fetches nothing).
     */
    @Test
    public void appSetUpStartsTheDeviceIdentity() throws Exception {
        VipPurchaseActivityTest.await(() -> DeviceIdManager.labelReady && codes.contains(67285621));
        assertTrue(DeviceIdManager.initialized.get());
        assertTrue(DeviceIdManager.configured.get());
        assertTrue(DeviceIdManager.labelReady);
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
