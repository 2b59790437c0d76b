package app.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SettingsIntentHelperTest {

    @Test
    public void theMakersNamesAreHiddenSoEachGetsTheDefaultSettingsIntent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (String maker : new String[]{"HUAWEI", "Xiaomi", "OPPO", "vivo", "samsung"}) {
            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", maker);
            SettingsIntentHelper.INSTANCE.openManufacturerSettings(activity);
            Intent started = shadowOf(activity).getNextStartedActivity();
            // Its action and uri scheme are hidden (empty) too: the jump stops at an intent no screen answers.
            assertEquals("", started.getAction());
            assertEquals(activity.getPackageName(), started.getData().getSchemeSpecificPart());
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }
}
