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
import android.os.Looper;
import android.provider.Settings;
import android.view.WindowManager;

import com.talleren.lib.permission.PermissionCheckActivity;
import com.talleren.lib.permission.ui.PermissionGuideActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

import app.context.AppContextHolder;
import app.permission.setup.PermissionSetup;
import app.rom.permission.ChainedPermissionCallback;
import app.rom.permission.PermissionSpUtils;
import app.rom.permission.PermissionUtils;
import ucd.permission.config.PermissionConfig;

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

    private static final String LISTENER = "enabled_notification_listeners";

    // Requests a settings-screen permission and returns the check screen, which has opened that settings screen.
    private PermissionCheckActivity openSettingsFor(String permission) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionGuide.request(caller, callback, permission);
        PermissionCheckActivity check = Robolectric.buildActivity(PermissionCheckActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(check).getNextStartedActivity().getAction());
        return check;
    }

    @Test
    public void withoutTheOverlayTheGuidePageOpensAndIsRelaunchedWhenItDoesNotComeUp() {
        // An earlier request saw the settings screen join the task (no screen joins it under Robolectric).
        PermissionSpUtils.putActTask(app, LISTENER, true);
        PermissionCheckActivity check = openSettingsFor(LISTENER);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        Intent guide = shadowOf(check).getNextStartedActivity();
        assertEquals(PermissionGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(LISTENER, guide.getStringExtra("permission_name"));
        assertEquals(0, PermissionSpUtils.getInt(check, "guide_start_number", 0));

        PermissionConfig.setDebug(true);
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(1, PermissionSpUtils.getInt(check, "guide_start_number", 0));
            // The relaunch, too, finds no guide page come up, and that is tracked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertTrue(ShadowLog.getLogsForTag("EventTracker").stream().anyMatch(log -> log.msg.startsWith("pending_intent_reopen_error ")));
        } finally {
            PermissionConfig.setDebug(false);
        }
    }

    @Test
    public void theBackgroundLocationGuideSaysToTapTheEntryAndAllowIt() {
        assertEquals(app.getString(com.weldeza.stepcount.R.string.guide_style_turn_page_item_format, "Permissions", "Location"),
                permission.guide.PermissionGuide.getInstance().findItem(PermissionUtils.BACKGROUND_LOCATION_PERMISSION).getMessage().toString());
    }

    @Test
    public void withTheOverlayTheGuideShowsAsAFloatingPanel() {
        ShadowSettings.setCanDrawOverlays(true);
        PermissionCheckActivity check = openSettingsFor(LISTENER);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));

        assertEquals(null, shadowOf(check).getNextStartedActivity());
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(WindowManager.class));
        assertEquals(permission.guide.PermissionGuide.getInstance().guideWindow.guideView, windows.getViews().get(windows.getViews().size() - 1));
    }

    @Test
    public void theAllFilesCheckerThatTheSetUpRegistersOpensAScreenWhoseActionIsHidden() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionUtils.getChecker(Manifest.permission.MANAGE_EXTERNAL_STORAGE).jump(activity);
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("", settings.getAction());
        assertEquals(app.getPackageName(), settings.getDataString());
    }
}
