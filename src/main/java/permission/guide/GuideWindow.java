/*
 * Drives a guide overlay shown as a system-level window in two forms: an expanded window
 * (guideView, holding guideOverlay and collapseButton) and a small bubble (collapsedView, holding
 * expandButton), both at the bottom-end corner. onClick runs one of two 300 ms animators, and the
 * listener classes in this package read and write this object's public fields to add or resize the
 * windows and to scale and fade their views. A window that is switched away from is shrunk to 0×0
 * instead of removed. guideView, guideOverlay and permissionItem must be set before the first
 * click.
 */
package permission.guide;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import com.talleren.lib.permission.ui.internal.view.GuideView;

import app.rom.permission.RomDetector;
import permission.guide.ui.GuideViewIds;
import permission.guide.ui.PermissionGuideItem;
import app.context.AppContextHolder;

/**
 * 引导弹窗封装
 */
public final class GuideWindow implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {

    public WindowManager windowManager;
    public View guideView;
    public View collapsedView;
    public GuideView guideOverlay;
    public PermissionGuideItem permissionItem;
    /**
     * Set by the animators' start callbacks and cleared on end or cancel; onClick drops every
     * click while it is set, so a switch in progress is not interrupted by another click.
     */
    public boolean animating;

    public final Handler messageHandler;
    public WindowManager.LayoutParams expandedParams;
    public final WindowManager.LayoutParams collapsedParams;

    public ValueAnimator showAnimator, hideAnimator;

    public GuideWindow() {
        this.expandedParams = new WindowManager.LayoutParams();

        // API 26 and later must use TYPE_APPLICATION_OVERLAY for app overlays. Below that,
        // TYPE_TOAST is chosen only on API 19 to 24 with a Meizu or Xiaomi ROM, except Xiaomi on
        // API 24. Every other case gets TYPE_SYSTEM_ALERT. For example, API 23 on Xiaomi gives
        // TYPE_TOAST, while API 24 on Xiaomi and API 25 on any ROM give TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            expandedParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1 && (Build.VERSION.SDK_INT != Build.VERSION_CODES.N || !RomDetector.isXiaomiRom())) {
            // toast windows on these ROMs before 7.1
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
                    (RomDetector.isMeizuRom() || RomDetector.isXiaomiRom())) {
                expandedParams.type = WindowManager.LayoutParams.TYPE_TOAST;
            } else {
                expandedParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
        } else {
            expandedParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        expandedParams.format = PixelFormat.TRANSLUCENT;
        expandedParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        expandedParams.gravity = Gravity.END | Gravity.BOTTOM;
        expandedParams.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_IMMERSIVE;
        expandedParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        expandedParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        collapsedParams = new WindowManager.LayoutParams();
        // copyFrom runs only after expandedParams is complete, so the bubble inherits its type,
        // format, flags, gravity and UI flags. Only the size differs.
        collapsedParams.copyFrom(expandedParams);
        collapsedParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        collapsedParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        messageHandler = new MessageHandler();
        windowManager = (WindowManager) AppContextHolder.getContext().getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Main-thread handler that restores a View sent with message 1001 to full scale and opacity.
     * release() clears any such message still queued.
     */
    public static final class MessageHandler extends Handler {

        public MessageHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 1001) {
                Object object = message.obj;
                if (object instanceof View) {
                    View collapsedView = (View) object;
                    collapsedView.setScaleX(1.0f);
                    collapsedView.setScaleY(1.0f);
                    collapsedView.setAlpha(1.0f);
                }
            }
        }
    }

    @Override
    public final void onClick(View view) {
        if (animating) return;
        if (view.getId() == GuideViewIds.collapseButton) {
            if (showAnimator == null) {
                // Both animators are built on first use and then reused. Each runs from 1 to 0
                // with no target property, so only their update listeners turn the values into
                // scale and alpha. The collapseButton path pairs showAnimator with the Show
                // listeners, and the expandButton path pairs hideAnimator with the Hide listeners.
                showAnimator = ObjectAnimator.ofFloat(1.0f, 0.0f);
                showAnimator.setDuration(300L);
                showAnimator.setInterpolator(new LinearInterpolator());
                showAnimator.addUpdateListener(new GuideWindowShowUpdateListener(this));
                showAnimator.addListener(new GuideWindowShowListener(this));
            }
            showAnimator.start();
        } else if (view.getId() == GuideViewIds.expandButton) {
            if (hideAnimator == null) {
                hideAnimator = ObjectAnimator.ofFloat(1.0f, 0.0f);
                hideAnimator.setDuration(300L);
                hideAnimator.setInterpolator(new LinearInterpolator());
                hideAnimator.addUpdateListener(new GuideWindowHideUpdateListener(this));
                hideAnimator.addListener(new GuideWindowHideListener(this));
            }
            hideAnimator.start();
        }
    }

    public static int getPivotOffset() {
        // Returns 22.5 dp in pixels, rounded by adding 0.5 before the int cast. At density 3.0
        // this gives 67.5 + 0.5 = 68 px; at density 2.0 it gives 45.5, truncated to 45.
        return (int) (AppContextHolder.getContext().getResources().getDisplayMetrics().density * 22.5f + 0.5f);
    }

    @Override
    public final void onGlobalLayout() {
        View guideFrame = guideView.findViewById(GuideViewIds.guideOverlay);
        // Puts the overlay's scale pivot 22.5 dp in from its bottom-right corner, so scaling
        // shrinks toward and grows from that point. Width and height are known only after layout,
        // which is why this runs here.
        guideFrame.setPivotX(guideFrame.getWidth() - getPivotOffset());
        guideFrame.setPivotY(guideFrame.getHeight() - getPivotOffset());
        ViewTreeObserver observer = guideView.getViewTreeObserver();
        if (observer != null) {
            // Removed after the first pass, so the pivot is computed once.
            observer.removeOnGlobalLayoutListener(this);
        }
    }

    public final void release() {
        if (guideOverlay != null) {
            guideOverlay.reset();
        }
        if (showAnimator != null) {
            // Cancelling a running animator also delivers its end callback, which uses the window
            // manager, views, layout params and permissionItem. This must therefore stay ahead of
            // the removals and the nulling below.
            showAnimator.cancel();
        }
        if (hideAnimator != null) {
            hideAnimator.cancel();
        }
        // getParent() is non-null only while a view is attached to a window, and removing a view
        // that is not attached throws.
        if (guideView != null && guideView.getParent() != null) {
            windowManager.removeViewImmediate(guideView);
        }
        if (collapsedView != null && collapsedView.getParent() != null) {
            windowManager.removeViewImmediate(collapsedView);
        }
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
        if (guideView != null) {
            guideView.findViewById(GuideViewIds.collapseButton).setOnClickListener(null);
            ((GuideView) guideView.findViewById(GuideViewIds.guideOverlay)).recycle();
            guideView = null;
        }
        if (collapsedView != null) {
            collapsedView = null;
        }
        permissionItem = null;
        expandedParams = null;
        // With windowManager and expandedParams null, the listeners can no longer show the
        // windows, so this object is done after release.
        windowManager = null;
    }
}
