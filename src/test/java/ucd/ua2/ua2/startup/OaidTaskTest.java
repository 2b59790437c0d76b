package ucd.ua2.ua2.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import apiserver.IdentityEndpoint;
import app.auth.ui.PrivacyConsent;
import app.cache.CacheManager;
import app.core.main.identity.IdentityRecorder;
import app.sync2.CachedIdentity;
import app.sync2.TaskManager;
import app.tracking.Registry;
import ucd.ua2.ua2.stats.TimingTracker;

@RunWith(RobolectricTestRunner.class)
public class OaidTaskTest {
    final List<Integer> codes = new CopyOnWriteArrayList<>();
    final Registry.EventListener2 listener = (channel, code, bundle) -> codes.add(code);

    @Before
    public void freshProcess() {
        OaidTask.attemptCount = 0;
        IdentityRecorder.token = null;
        IdentityEndpoint.lastReport = null;
        Registry.register(listener);
    }

    @After
    public void removeListener() {
        Registry.listeners.remove(listener);
    }

    /**
     * Once the start-up has finished, the identity task sends the device report to the identity server and stores
     * its answer: token, code, region, the device's label; the result and the timing are reported.
     */
    @Test
    public void fetchesAndStoresTheIdentity() throws Exception {
        PrivacyConsent.INSTANCE.setAgreed();
        TaskManager.getInstance().notifyFinished();
        long end = System.currentTimeMillis() + 5000;
        while (OaidTask.attemptCount == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        String[] report = IdentityEndpoint.lastReport;
        String token = UUID.nameUUIDFromBytes((report[1] + "|" + report[3] + "|" + report[5])
                .getBytes(StandardCharsets.UTF_8)).toString();
        assertEquals(Build.MODEL, report[5]);
        assertEquals(token, new CachedIdentity().getIdentity());
        assertEquals(0, CacheManager.getStoredCode());
        assertTrue(CacheManager.resolveTimestamp() > 0);
        assertEquals(1, OaidTask.attemptCount);
        // The result report and the timing (the answer carried a label), each under 84071797.
        assertEquals(2, codes.stream().filter(code -> code == 84071797).count());
    }

    @Test
    public void fetchesNothingInPrivacyModeOrAfterThirtyIdentities() {
        new OaidTask("", false).run();
        assertNull(IdentityEndpoint.lastReport);

        PrivacyConsent.INSTANCE.setAgreed();
        OaidTask.attemptCount = 30;
        new OaidTask("", false).run();
        assertNull(IdentityEndpoint.lastReport);
        assertEquals(-1, CacheManager.getStoredCode());
        assertEquals(30, OaidTask.attemptCount);
    }

    /** A timing is reported only for a task whose answer carried a label. */
    @Test
    public void timingIsReportedOnlyOnceLabelled() {
        TimingTracker tracker = new TimingTracker();
        tracker.start("a");
        tracker.mark("a", "");
        tracker.end("a", true);
        assertFalse(codes.contains(84071797));
        tracker.mark("a", "label");
        tracker.end("a", true);
        assertTrue(codes.contains(84071797));
    }
}
