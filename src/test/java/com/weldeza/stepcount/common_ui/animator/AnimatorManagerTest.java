package com.weldeza.stepcount.common_ui.animator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AnimatorManagerTest {

    @Test
    public void theHeartLoopRestartsWhileItsViewIsRegisteredAndStopsOnceRemoved() {
        View heart = new View(RuntimeEnvironment.getApplication());
        AnimatorManagerKt.playHeartAnimLoop(heart, 1000, new float[] {1f, 1.2f, 0.9f});
        Animator animator = AnimatorManagerKt.getAnimators().get(heart);
        AnimatorManagerKt.playHeartAnimLoop(heart, 1000, new float[] {1f, 1.2f, 0.9f});
        assertSame(animator, AnimatorManagerKt.getAnimators().get(heart));
        int[] starts = {0};
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator a) {
                starts[0]++;
            }
        });

        animator.end();
        assertEquals(0.9f, heart.getScaleX(), 0.001f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(starts[0] >= 1);

        // A restart already scheduled still runs; the pass after it ends the loop.
        AnimatorManagerKt.getAnimators().remove(heart);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        int passes = starts[0];
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(passes, starts[0]);
    }
}
