package app.cloud.sync;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.weldeza.stepcount.project.AgreeAgreementInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.auth.ui.PrivacyConsent;
import app.cache.CacheManager;
import app.storage.MmkvStore;
import app.telemetry.AcInfoReporter;
import app.telemetry.AcListSyncTask;

@RunWith(RobolectricTestRunner.class)
public class CloudControllerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void consentStartsTheSyncWhoseDeviceReportStopsAtTheHiddenUserAgentName() throws Exception {
        PrivacyConsent.INSTANCE.setAgreed();
        MmkvStore.INSTANCE.putBoolean("AlE2DQZpJQ8RUyEFBlgwNxBCJRwG", true);
        AgreeAgreementInit.INSTANCE.init(app, null);
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // With consent the report asks the system for the user agent under an empty property name.
        assertThrows(IllegalArgumentException.class, () -> new AcInfoReporter(app, new AcListSyncTask(app)).buildPayload());
        assertTrue(CacheManager.isMissing());
    }
}
