/*
 * Maps showAnimator's 1-to-0 value onto the overlay's scale and alpha, so the overlay shrinks and
 * fades out.
 */
package permission.guide;

import android.animation.ValueAnimator;

public final class GuideWindowShowUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final GuideWindow guideWindow;

    public GuideWindowShowUpdateListener(GuideWindow guideWindow) {
        this.guideWindow = guideWindow;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float value = (float) animator.getAnimatedValue();
        guideWindow.guideOverlay.setScaleX(value);
        guideWindow.guideOverlay.setScaleY(value);
        guideWindow.guideOverlay.setAlpha(value);
        // The bubble's fade-in is applied only once hideAnimator exists, which means after the
        // first expandButton click.
        if (guideWindow.hideAnimator != null) {
            guideWindow.collapsedView.setAlpha(1.0f - value);
        }
    }
}
