package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

import app.context.AppContextHolder;
import app.permission.setup.PermissionSetup;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivity3Test {

    @Test
    public void answersOkOnceTheNamedPermissionIsGranted() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.context = app;
        PermissionSetup.INSTANCE.init(app);
        // The extra's key is hidden and decodes to "".
        PermissionActivity3 screen = Robolectric.buildActivity(PermissionActivity3.class,
                new Intent(app, PermissionActivity3.class).putExtra("", Manifest.permission.CAMERA)).setup().get();

        Intent check = shadowOf(screen).getNextStartedActivity();
        PermissionCheckActivity checker = Robolectric.buildActivity(PermissionCheckActivity.class, check).setup().get();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        checker.onRequestPermissionsResult(1001, new String[]{Manifest.permission.CAMERA}, new int[]{0});

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }
}
