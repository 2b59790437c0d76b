/*
 * Maps hideAnimator's 1-to-0 value so the overlay grows and fades in while the bubble fades out.
 * At 0.25 the overlay has scale and alpha 0.75, and the bubble has alpha 0.25.
 */
package permission.guide;

import android.animation.ValueAnimator;

public final class GuideWindowHideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final GuideWindow guideWindow;

    public GuideWindowHideUpdateListener(GuideWindow guideWindow) {
        this.guideWindow = guideWindow;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float value = (float) animator.getAnimatedValue();
        guideWindow.guideOverlay.setScaleX(1.0f - value);
        guideWindow.guideOverlay.setScaleY(1.0f - value);
        guideWindow.guideOverlay.setAlpha(1.0f - value);
        guideWindow.collapsedView.setAlpha(value);
    }
}
