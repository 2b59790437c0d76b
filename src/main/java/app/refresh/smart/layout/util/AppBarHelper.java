/*
 * Hooks every AppBarLayout that is a direct child of a CoordinatorLayout, so that each offset
 * change reaches a ScrollEdgeListener as two edge flags. setup first turns refresh off on the
 * controller's layout and then adds the listeners. Views that are not coordinators are left
 * untouched.
 */
package app.refresh.smart.layout.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.refresh.smart.layout.api.RefreshController;
import app.refresh.smart.layout.listener.ScrollEdgeListener;

public class AppBarHelper {
    public static void setup(View layout, RefreshController controller, ScrollEdgeListener listener) {
        // Any Throwable is swallowed; if it is thrown after refresh was disabled, refresh stays
        // off.
        try{
            if (layout instanceof CoordinatorLayout) {
                controller.getRefreshLayout().setEnableRefresh(false);
                addAppBarListeners((ViewGroup) layout, listener);
            }
        } catch (Throwable e) {
        }
    }

    public static void addAppBarListeners(ViewGroup root, final ScrollEdgeListener listener) {
        // Only direct children are scanned, from last to first, so an app bar nested deeper gets
        // no listener.
        for (int i = root.getChildCount() - 1; i >= 0; i--) {
            View child = root.getChildAt(i);
            if (child instanceof AppBarLayout) {
                ((AppBarLayout) child).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout layout, int state) {
                        // The app bar offset is 0 when fully expanded and negative while
                        // collapsing, so top is true only at offset 0 or above.
                        boolean enabled = state >= 0;
                        // bottom is true once the bar is fully collapsed: with a total scroll
                        // range of 200, offset -200 gives -200 + 200 = 0.
                        listener.onEdgeChanged(
                                enabled,
                                state + layout.getTotalScrollRange() <= 0
                        );
                    }
                });
            }
        }
    }
}
