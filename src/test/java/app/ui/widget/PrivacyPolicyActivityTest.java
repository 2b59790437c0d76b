package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.theme.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    @Test
    public void aboutPageLinksOpenTheAgreementPagesAndBackLeaves() {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true);
        PrivacyPolicyActivity about = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        for (int link : new int[]{ViewIds.privacyPolicy, ViewIds.userAgreement}) {
            about.findViewById(link).performClick();
            assertEquals(WebViewActivity2.class.getName(),
                    shadowOf(application).getNextStartedActivity().getComponent().getClassName());
        }
        about.findViewById(ViewIds.policyBack).performClick();
        assertTrue(about.isFinishing());
    }
}
