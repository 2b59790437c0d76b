package permission.guide.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import com.talleren.lib.permission.PermissionCheckActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.context.AppContextHolder;
import app.permission.setup.PermissionSetup;
import app.rom.permission.ChainedPermissionCallback;
import app.rom.permission.PermissionUtils;

@RunWith(RobolectricTestRunner.class)
public class PermissionGuideTest {
    private Application app;
    private final List<String> events = new ArrayList<>();
    private final ChainedPermissionCallback callback = new ChainedPermissionCallback() {
        @Override
        public void onGranted(String permission) {
            events.add("granted " + permission);
        }

        @Override
        public void onDenied(Activity activity, String permission) {
            events.add("denied " + permission);
        }

        @Override
        public void onResult(boolean denied, String... permissions) {
            events.add("finished " + denied + " " + String.join(",", permissions));
        }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.context = app;
        PermissionSetup.INSTANCE.init(app);
    }

    @Test
    public void requestAsksForARuntimePermissionAndReportsTheAnswer() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(PermissionGuide.isGranted(caller, Manifest.permission.CAMERA));

        PermissionGuide.request(caller, callback, Manifest.permission.CAMERA);
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(PermissionCheckActivity.class.getName(), started.getComponent().getClassName());

        PermissionCheckActivity check = Robolectric.buildActivity(PermissionCheckActivity.class, started).setup().get();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(check).getLastRequestedPermission().requestedPermissions);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        check.onRequestPermissionsResult(1001, new String[]{Manifest.permission.CAMERA}, new int[]{0});

        assertEquals(List.of("granted " + Manifest.permission.CAMERA, "finished false "), events);
        assertTrue(PermissionGuide.isGranted(caller, Manifest.permission.CAMERA));
        assertTrue(check.isFinishing());
    }

    @Test
    public void aSpecialPermissionOpensItsSettingsScreenAndIsCheckedOnReturn() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionGuide.request(caller, callback, PermissionUtils.OVERLAY_PERMISSION);
        Intent started = shadowOf(caller).getNextStartedActivity();

        ActivityController<PermissionCheckActivity> controller = Robolectric.buildActivity(PermissionCheckActivity.class, started).setup();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(controller.get()).getNextStartedActivity().getAction());
        assertTrue(events.isEmpty());

        controller.pause().resume();
        assertEquals(List.of("denied " + PermissionUtils.OVERLAY_PERMISSION, "finished true " + PermissionUtils.OVERLAY_PERMISSION), events);
    }

    @Test
    public void grantedPermissionsAreReportedWithoutAScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        PermissionGuide.request(caller, callback, Manifest.permission.CAMERA);

        assertEquals(List.of("granted " + Manifest.permission.CAMERA, "finished false "), events);
        assertEquals(null, shadowOf(caller).getNextStartedActivity());
    }
}
