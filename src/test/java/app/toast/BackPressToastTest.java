package app.toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.weldeza.stepcount.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.lifecycle.ActivityTracker;
import app.ui.widget.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class BackPressToastTest {

    @Test
    public void firstBackShowsTheToastAndSecondBackClosesTheApp() {
        // Each test's application is a new process: its activity tracker registers anew.
        ActivityTracker.tracker = null;
        ActivityTracker.register(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.style5), ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
