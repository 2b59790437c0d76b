package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.account.bridge.AccountBridge;
import app.common2.ResIdsB;
import app.module.ModuleRegistry;

@RunWith(RobolectricTestRunner.class)
public class SplashAnimActivityTest {

    @Test
    public void gaugeAnimationRunsThenOpensTheHostScreen() {
        Application application = RuntimeEnvironment.getApplication();
        SplashAnimActivity splash = Robolectric.buildActivity(SplashAnimActivity.class).setup().get();
        assertEquals(0, splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2 * (splash.startDelay + 500)));
        assertEquals(ModuleRegistry.get(AccountBridge.class).getHostClass().getName(),
                shadowOf(application).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void skipLeavesAtOnceAndOnlyOnce() {
        Application application = RuntimeEnvironment.getApplication();
        SplashAnimActivity splash = Robolectric.buildActivity(SplashAnimActivity.class).setup().get();
        splash.findViewById(ResIdsB.skipButton).performClick();
        assertEquals(ModuleRegistry.get(AccountBridge.class).getHostClass().getName(),
                shadowOf(application).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(splash.totalDuration));
        assertNull(shadowOf(application).getNextStartedActivity());
    }
}
