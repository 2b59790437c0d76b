package app.permission.rule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.Settings;

import com.talleren.lib.permission.WindowJumpType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.rom.permission.BatteryOptimizationChecker;
import app.rom.permission.PermissionChecker;
import app.rom.permission.PermissionUtils;

@RunWith(RobolectricTestRunner.class)
public class JumpTypeCheckerTest {

    private static Intent jumpOn(String brand, Activity activity) {
        ReflectionHelpers.setStaticField(Build.class, "BRAND", brand);
        JumpTypeChecker checker = new JumpTypeChecker();
        checker.jump(activity);
        assertEquals(WindowJumpType.TO_PERMISSION_INFO, checker.lastJumpType);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachMakerGetsItsOwnOverlayScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent vivo = jumpOn("vivo", activity);
        assertEquals("com.vivo.permissionmanager.activity.SoftPermissionDetailActivity", vivo.getComponent().getClassName());
        assertEquals("secure.intent.action.softPermissionDetail", vivo.getAction());
        Intent oppo = jumpOn("OPPO", activity);
        assertEquals("com.coloros.safecenter.permission.floatwindow.FloatWindowListActivity", oppo.getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, oppo.getAction());
        for (String brand : new String[]{"HUAWEI", "Xiaomi", "Meizu", "360", "google"}) {
            Intent overlay = jumpOn(brand, activity);
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
            assertEquals("package:" + activity.getPackageName(), overlay.getDataString());
            assertEquals(activity.getPackageName(), overlay.getStringExtra("packagename"));
            assertNull(overlay.getComponent());
        }
    }

    @Test
    public void aMakerScreenThatIsNotThereFallsBackToTheAppSettings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentName details = new ComponentName("com.android.settings", "com.android.settings.AppDetails");
        IntentFilter filter = new IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("package");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(details);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(details, filter);
        shadowOf(activity.getApplication()).checkActivities(true);

        ReflectionHelpers.setStaticField(Build.class, "BRAND", "vivo");
        JumpTypeChecker checker = new JumpTypeChecker();
        checker.jump(activity);

        assertEquals(WindowJumpType.TO_SETTING, checker.lastJumpType);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        assertEquals("package:" + activity.getPackageName(), started.getDataString());
    }

    @Test
    public void rulesKeepTheFirstCheckerAndRefuseANameWithout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionChecker first = new WriteSettingsPermission();
        PermissionRules.registerChecker("first_wins", first);
        PermissionRules.registerChecker("first_wins", new UsageStatsPermission());
        assertEquals(first, PermissionRules.getChecker("first_wins"));

        // The permission manager's reload asks about names that are hidden strings here, which have no rule.
        IllegalStateException noRule = assertThrows(IllegalStateException.class,
                () -> PermissionRules.hasPermission(activity, "no_such_rule"));
        assertTrue(noRule.getMessage().contains("no_such_rule"));
        assertThrows(IllegalArgumentException.class, () -> PermissionRules.hasPermission(activity));
        assertTrue(PermissionRules.hasAllPermissions(activity, java.util.Arrays.asList("", null)));
        assertEquals(PermissionRules.getChecker(PermissionUtils.OVERLAY_PERMISSION).getClass(), JumpTypeChecker.class);
    }

    @Test
    public void withoutTheExemptionScreenTheBatteryListOpensWithoutThePackageData() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentName list = new ComponentName("com.android.settings", "com.android.settings.HighPowerApplications");
        IntentFilter filter = new IntentFilter(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(list);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(list, filter);
        shadowOf(activity.getApplication()).checkActivities(true);

        BatteryOptimizationChecker checker = new BatteryOptimizationChecker();
        assertTrue(checker.jump(activity));
        assertEquals(WindowJumpType.TO_WINDOW_MANAGER, checker.jumpType);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, started.getAction());
        assertNull(started.getData());
    }
}
