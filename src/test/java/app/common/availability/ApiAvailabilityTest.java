package app.common.availability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiAvailabilityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void withoutPlayServicesTheCheckReportsItMissingAndOffersTheStore() {
        ApiAvailability availability = ApiAvailability.getInstance();
        int status = availability.checkGooglePlayServices(app);
        assertTrue(status != 0);
        assertTrue(availability.isUserResolvableError(status));
        Intent intent = availability.getErrorResolutionIntent(app, 1, "scan");
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.google.android.gms", intent.getData().getQueryParameter("id"));
        String tag = intent.getData().getQueryParameter("pcampaignid");
        assertTrue(tag, tag.startsWith("gcore_" + ApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE + "-scan-" + app.getPackageName() + "-"));
        assertTrue(availability.getErrorResolutionPendingIntent(app, 1, 0) != null);
    }

    @Test
    public void onlyCodesOneToThreeHaveAResolution() {
        ApiAvailability availability = ApiAvailability.getInstance();
        Intent update = availability.getErrorResolutionIntent(null, 2, null);
        assertEquals("gcore_" + ApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE + "---", update.getData().getQueryParameter("pcampaignid"));
        Intent disabled = availability.getErrorResolutionIntent(app, 3, "x");
        assertEquals("com.google.android.gms", disabled.getData().getQueryParameter("id"));
        assertNull(disabled.getData().getQueryParameter("pcampaignid"));
        assertNull(availability.getErrorResolutionIntent(app, 9, "x"));
        assertNull(availability.getErrorResolutionPendingIntent(app, 0, 0));
    }
}
