package app.agreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.module.login.LoginBridge;
import app.module.ModuleRegistry;

@RunWith(RobolectricTestRunner.class)
public class AgreementBridgeTest {

    @Test
    public void withoutAWebViewTheBrowserOpensTheUrl() {
        Application application = RuntimeEnvironment.getApplication();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ModuleRegistry.get(LoginBridge.class).openUrl(screen, "Terms", "https://example.org/terms", false);
        Intent browser = shadowOf(application).getNextStartedActivity();
        assertNull(browser.getComponent());
        assertEquals("https://example.org/terms", browser.getDataString());
    }
}
