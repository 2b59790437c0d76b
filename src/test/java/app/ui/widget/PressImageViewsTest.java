package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PressImageViewsTest {

    private static void pressAndDisable(View view) {
        view.setPressed(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        assertEquals(0.3f, view.getAlpha(), 0.001f);
        view.setPressed(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        assertEquals(1f, view.getAlpha(), 0.001f);
        view.setEnabled(false);
        assertEquals(0.4f, view.getAlpha(), 0.001f);
        view.setPressed(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        assertEquals(0.4f, view.getAlpha(), 0.001f);
    }

    @Test
    public void pressedViewsFadeAndDisabledOnesDim() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout row = new LinearLayout(screen);
        screen.setContentView(row);
        View alpha = new AlphaPressImageView(screen, null);
        View effect = new PressEffectImageView(screen, null);
        row.addView(alpha);
        row.addView(effect);
        pressAndDisable(alpha);
        pressAndDisable(effect);
    }
}
