package app.agreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.talleren.lib.permission.PermissionCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.module.login.LoginBridge;
import app.module.ModuleRegistry;
import kotlin.Unit;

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

    @Test
    public void theAskedPermissionsAreAnsweredOnceAsAWhole() {
        Application application = RuntimeEnvironment.getApplication();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> answers = new ArrayList<>();
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        ModuleRegistry.get(LoginBridge.class).requestPermissions(screen, Arrays.asList(asked),
                () -> { answers.add("granted"); return Unit.INSTANCE; },
                () -> { answers.add("denied"); return Unit.INSTANCE; });
        PermissionCheckActivity check = Robolectric.buildActivity(PermissionCheckActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
        check.onRequestPermissionsResult(1001, asked, new int[]{0, -1});
        assertEquals(List.of("denied"), answers);
    }
}
