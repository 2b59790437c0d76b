/*
 * Takes a one-time snapshot of an Activity's screen geometry: orientation, smallest width in dp,
 * status bar, action bar and navigation bar sizes, and whether a navigation bar is present. The
 * constructor fills the final fields in order. Both navigation bar measurements depend on
 * hasNavigationBarSpace, and the presence flag is derived from the measured height. Sizes come
 * from the platform's dimen resources through getSystemDimension, which rescales them when app and
 * system densities differ. Values are never recomputed, so an instance reflects the configuration
 * at construction time.
 */
package app.systembar;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

public class ScreenInsets {
    public final boolean portrait;
    public final float smallestWidthDp;
    public final int statusBarHeight;
    public final int actionBarHeight;
    public final int navigationBarHeight;
    public final int navigationBarWidth;
    public final boolean navigationBarPresent;

    /**
     * navigationBarPresent must be assigned after navigationBarHeight because it is derived from
     * it; a height of 0 means no bar.
     */
    public ScreenInsets(Activity activity) {
        //属性初始化
        portrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        //计算屏幕最小宽度（dp）
        smallestWidthDp = computeSmallestWidthDp(activity);
        //获取顶部的状态栏高度
        statusBarHeight = getSystemDimension(activity, "status_bar_height");
        //获取ActionBar的高度
        actionBarHeight = measureActionBarHeight(activity);
        //获取底部导航栏的高度
        navigationBarHeight = measureNavigationBarHeight(activity);
        //获取底部导航栏的宽度
        navigationBarWidth = measureNavigationBarWidth(activity);
        //导航栏高度大于0即视为存在
        navigationBarPresent = navigationBarHeight > 0;
    }

    /**
     * 获取系统尺寸.
     */
    public static int getSystemDimension(Context context, String typeName) {
        // Returns 0 when the name matches no system dimen (getIdentifier then gives 0) or when the
        // lookup throws NotFoundException.
        int height = 0;
        try {
            //根据名字找到系统 dimen 资源的id
            int resourceId = Resources.getSystem().getIdentifier(typeName, "dimen", "android");
            if (resourceId > 0) {
                //应用资源中的像素尺寸
                int id = context.getResources().getDimensionPixelSize(resourceId);
                //系统资源中的像素尺寸
                int id_system = Resources.getSystem().getDimensionPixelSize(resourceId);
                // Rescales the app-resource value when the system value is smaller, or on API 29
                // and later for every name except status_bar_height; otherwise the system value is
                // used as is.
                if (id_system < id || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !typeName.equals("status_bar_height"))) {
                    float ddp = context.getResources().getDisplayMetrics().density;
                    float sdp = Resources.getSystem().getDisplayMetrics().density;
                    // Converts from app density to system density and rounds half away from zero.
                    // For example, 126 px at app density 3.0 with system density 2.625 gives
                    // 110.25, stored as 110.
                    float val = (id * sdp) / ddp;
                    height = (int) (val >= 0 ? val + 0.5f : val - 0.5f);
                } else {
                    height = id_system;
                }
            }
        } catch (Resources.NotFoundException e) {
            return 0;
        }
        return height;
    }

    /**
     * 底部导航栏，方向判断
     *
     * @param context context
     * @return 底部导航栏高度
     */
    public static int computeNavigationBarHeight(@NonNull Context context) {
        // Picks navigation_bar_height in portrait and navigation_bar_height_landscape for any
        // other orientation, including undefined.
        int orientation = context.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return getSystemDimension(context, "navigation_bar_height");
        } else {
            return getSystemDimension(context, "navigation_bar_height_landscape");
        }
    }

    /**
     * 获取ActionBar高度
     *
     * @return ActionBar高度
     */
    public int getActionBarHeight() {
        return actionBarHeight;
    }

    /**
     * 测量ActionBar高度
     *
     * @param activity 上下文
     * @return ActionBar高度
     */
    @TargetApi(14)
    public final int measureActionBarHeight(Activity activity) {
        int actionBarHeight = 0;
        // Below API 14 the result is always 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            Window window = activity.getWindow();
            View decorView = window.findViewById(SettingsTable.actionBar);

            // get ActionBar height
            if (decorView != null) {
                // getMeasuredHeight is 0 if the view has not been measured yet, which triggers the
                // theme fallback below.
                actionBarHeight = decorView.getMeasuredHeight();
            }

            // fall back to the theme's actionBarSize
            if (actionBarHeight == 0) {
                TypedValue typedValue = new TypedValue();
                // Resolves android.R.attr.actionBarSize from the Activity theme and converts it to
                // pixels with the current display metrics.
                activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true);
                actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, activity.getResources().getDisplayMetrics());
            }
        }
        return actionBarHeight;
    }

    /**
     * 测量底部导航栏高度
     *
     * @param context context
     * @return 导航栏高度
     */
    @TargetApi(14)
    public final int measureNavigationBarHeight(Context context) {
        // The cast means context must be an Activity, or a ClassCastException is thrown; a bar
        // that takes no screen space reports height 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && hasNavigationBarSpace((Activity) context)) {
            return computeNavigationBarHeight(context);
        }
        return 0;
    }

    /**
     * 计算屏幕最小宽度（dp）
     *
     * @param activity activity
     */
    @SuppressLint("NewApi")
    public final float computeSmallestWidthDp(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = activity.getWindowManager().getDefaultDisplay();

        // On API 16 and later the real metrics include areas covered by system bars, so the result
        // reflects the full physical screen.
        if (Build.VERSION.SDK_INT >= 16) {
            display.getRealMetrics(metrics);
        } else {
            display.getMetrics(metrics);
        }

        float liveDensity = metrics.density;
        float widthDp = metrics.widthPixels / liveDensity;
        float heightDp = metrics.heightPixels / liveDensity;
        // Example: 1080 by 2340 px at density 2.75 gives about 392.7 by 850.9 dp, so the result is
        // about 392.7.
        float smallDp = Math.min(widthDp, heightDp);

        return smallDp;
    }

    /**
     * 获取底部Bar高度
     *
     * @return 导航栏高度
     */
    public int getNavigationBarHeight() {
        return navigationBarHeight;
    }

    /**
     * 导航栏宽度
     *
     * @param context context
     * @return 导航栏宽度
     */
    @TargetApi(14)
    public final int measureNavigationBarWidth(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && hasNavigationBarSpace((Activity) context)) {
            // Reads navigation_bar_width whatever the orientation, unlike the height measurement,
            // which chooses by orientation.
            return getSystemDimension(context, "navigation_bar_width");
        }
        return 0;
    }

    /**
     * 获取底部Bar宽度
     *
     * @return 导航栏宽度
     */
    public int getNavigationBarWidth() {
        return navigationBarWidth;
    }

    /**
     * 导航栏是否占用屏幕空间
     *
     * @param activity 上下文
     * @return 实际尺寸是否大于可用尺寸
     */
    @TargetApi(14)
    public final boolean hasNavigationBarSpace(Activity activity) {
        if (Build.VERSION.SDK_INT >= 17) {
            GestureNavigation.State navigationBarStatus = GestureNavigation.detect(activity);
            // A hidden bar with gesture navigation on counts as taking no space, so the size
            // comparison below is skipped.
            if (!navigationBarStatus.navigationBarVisible && navigationBarStatus.gestureEnabled) {
                return false;
            }
        }

        Display display = activity.getWindowManager().getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        // Below API 17 the real metrics stay at their zero defaults, so both differences are
        // negative and the method returns false.
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealMetrics(realDisplayMetrics);
        }

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        // Any gap between the real size and the app's display size counts as bar space. For
        // example, a real height of 2340 against a display height of 2214 leaves 126 and returns
        // true.
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    /**
     * 获取状态栏高度
     *
     * @return 状态栏高度
     */
    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    /**
     * @return 是否存在底部导航栏
     */
    public boolean hasNavigationBar() {
        return navigationBarPresent;
    }

    /**
     * @return 最小宽度是否不小于600dp 或是否竖屏
     */
    public boolean isTablet() {
        // A 392 dp screen returns true in portrait but false in landscape, because landscape needs
        // a smallest width of at least 600 dp.
        return smallestWidthDp >= 600 || portrait;
    }
}
