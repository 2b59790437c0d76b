package app.common.ui.window;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Window set-up of the BaseActivity screens: a white status bar with dark icons above the content,
 * or, for immersive screens, a transparent bar that the content runs under.
 */
public final class WindowHelper {

    public static void setupWindow(Activity activity) {
        ImmersionBar.with(activity).statusBarColor(android.R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init();
    }

    public static void setImmersive(Activity activity) {
        ImmersionBar.with(activity).transparentStatusBar().fitsSystemWindows(false).init();
    }
}
