package app.ui.widget;

import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DistanceActivityTest {

    @Test
    public void theCameraPermissionRequestStopsAtItsHiddenEmptyNames() {
        // The permission names are hidden strings (empty here), which AndroidX refuses in onCreate.
        assertThrows(IllegalArgumentException.class, () -> Robolectric.buildActivity(DistanceActivity.class).setup());
    }
}
