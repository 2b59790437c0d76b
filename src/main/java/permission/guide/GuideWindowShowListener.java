/*
 * Listener for showAnimator, the switch from expanded window to bubble. At start it builds the
 * bubble on first use, sizes it to its content, attaches it or lays it out again, then resets the
 * overlay. At end it shrinks the expanded window to 0×0 while leaving it attached. Window errors
 * are reported through EventTracker and otherwise ignored.
 */
package permission.guide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import app.rom.permission.EventTracker;
import permission.guide.ui.GuideLayoutIds;
import permission.guide.ui.GuideViewIds;
import permission.guide.ui.PermissionGuide;
import app.context.AppContextHolder;

public final class GuideWindowShowListener extends AnimatorListenerAdapter {

    public final GuideWindow guideWindow;

    public GuideWindowShowListener(GuideWindow guideWindow) {
        this.guideWindow = guideWindow;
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
        // 0×0 hides guideView without detaching it; the Hide listener restores the size before
        // showing it again.
        guideWindow.expandedParams.width = 0;
        guideWindow.expandedParams.height = 0;
        try {
            guideWindow.windowManager.updateViewLayout(guideWindow.guideView, guideWindow.expandedParams);
        } catch (Exception unused) {
            EventTracker.track("guide_window_error", "update-closeView");
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        onAnimationStart(animation, false);
    }

    @Override
    public final void onAnimationStart(Animator animation, boolean isReverse) {
        guideWindow.animating = true;
        if (guideWindow.collapsedView == null) {
            // Inflated once and kept on guideWindow. Its expandButton sends clicks back to
            // GuideWindow.onClick, which runs the reverse switch. getConfig() throws if
            // PermissionGuide.init has not run.
            guideWindow.collapsedView = LayoutInflater.from(AppContextHolder.getContext()).inflate(GuideLayoutIds.windowPermissionGuide, null);
            View closeView = guideWindow.collapsedView.findViewById(GuideViewIds.expandButton);
            // The button's background must be a GradientDrawable, or this cast fails. It is tinted
            // with the configured background color.
            GradientDrawable drawable = (GradientDrawable) closeView.getBackground();
            drawable.setColor(PermissionGuide.getConfig().getBackgroundColor());
            closeView.setBackground(drawable);
            closeView.setOnClickListener(guideWindow);
            ((ImageView) guideWindow.collapsedView.findViewById(GuideViewIds.expandIcon)).setImageResource(PermissionGuide.getConfig().getDefaultIconRes());
        }
        // Reset to content size on every collapse, since the Hide listener left this window at
        // 0×0.
        guideWindow.collapsedParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        guideWindow.collapsedParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        try {
            if (guideWindow.collapsedView.getParent() != null) {
                guideWindow.windowManager.updateViewLayout(guideWindow.collapsedView, guideWindow.collapsedParams);
            } else {
                guideWindow.windowManager.addView(guideWindow.collapsedView, guideWindow.collapsedParams);
            }
        } catch (Exception unused) {
            EventTracker.track("guide_window_error", "update-closeView");
        }
        guideWindow.guideOverlay.reset();
    }
}
