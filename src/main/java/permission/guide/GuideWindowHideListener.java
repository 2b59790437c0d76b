/*
 * Listener for hideAnimator, the switch from bubble back to expanded window. At start, guideView
 * is restored to full width and content height, then attached or laid out again. At end, the
 * bubble is shrunk to 0×0 and permissionItem is bound to the overlay. Window errors are reported
 * through EventTracker and otherwise ignored.
 */
package permission.guide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.WindowManager;

import app.rom.permission.EventTracker;

public final class GuideWindowHideListener extends AnimatorListenerAdapter {
    public final GuideWindow guideWindow;

    public GuideWindowHideListener(GuideWindow window) {
        this.guideWindow = window;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        guideWindow.animating = false;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        guideWindow.animating = false;
        // The bubble stays attached at 0×0, so the next collapse only has to update its layout.
        guideWindow.collapsedParams.width = 0;
        guideWindow.collapsedParams.height = 0;
        if (guideWindow.collapsedView.getParent() != null) {
            try {
                guideWindow.windowManager.updateViewLayout(guideWindow.collapsedView, guideWindow.collapsedParams);
            } catch (Exception unused) {
                EventTracker.track("guide_window_error", "update-openView");
            }
        }
        guideWindow.guideOverlay.bind(guideWindow.permissionItem);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Both start overloads lead to the two-argument version, so the same work runs whichever
        // one the framework calls.
        onAnimationStart(animation, false);
    }

    @Override
    public final void onAnimationStart(Animator animation, boolean isReverse) {
        guideWindow.animating = true;
        guideWindow.expandedParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        guideWindow.expandedParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        try {
            if (guideWindow.guideView.getParent() != null) {
                guideWindow.windowManager.updateViewLayout(guideWindow.guideView, guideWindow.expandedParams);
            } else {
                guideWindow.windowManager.addView(guideWindow.guideView, guideWindow.expandedParams);
            }
        } catch (Exception unused) {
            EventTracker.track("guide_window_error", "update-openView");
        }
    }
}
