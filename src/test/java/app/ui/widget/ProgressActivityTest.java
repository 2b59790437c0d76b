package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class ProgressActivityTest {

    @Test
    public void showsTheProgressItIsStartedWithAndDoneCloses() {
        Application application = RuntimeEnvironment.getApplication();
        ProgressActivity.Companion.start(Robolectric.buildActivity(Activity.class).setup().get(), 40);
        ProgressActivity page = Robolectric.buildActivity(ProgressActivity.class,
                shadowOf(application).getNextStartedActivity()).setup().get();
        assertEquals("40", ((TextView) page.findViewById(ViewIds.progress_text)).getText().toString());
        page.findViewById(ViewIds.btn_view).performClick();
        assertTrue(page.isFinishing());
    }
}
