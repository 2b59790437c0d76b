/*
 * Mutable holder that keeps every system bar setting in one place. It covers the status and
 * navigation bar views and colors, alpha values kept within 0 to 1, show, hide and dark-font
 * flags, fitting switches, the soft input mode and a per-view color map. Fields are public and set
 * directly. clone gives a shallow copy, so the copy shares the views, the environment objects and
 * viewColorMap with the original.
 */
package app.systembar;

import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

import com.gyf.immersionbar.BarHide;

import java.util.HashMap;
import java.util.Map;

/**
 * 保存系统栏的一系列属性
 */
public class BarParams implements Cloneable {

    /**
     * 状态栏View
     */
    public View statusBarView;

    /**
     * 导航栏View
     */
    public View navigationBarView;

    /**
     * 状态栏颜色
     */
    @ColorInt
    public int statusBarColor;

    /**
     * 导航栏颜色
     */
    @ColorInt
    public int navigationBarColor;

    /**
     * A shallow clone shares this reference with the original, as it does navigationBarEnv and
     * keyboardEnv below.
     */
    public ItemRecord statusBarEnv;

    public PackageTable navigationBarEnv;

    public EnvironmentCheck keyboardEnv;

    /**
     * Bar颜色
     */
    @ColorInt
    public int barColor = Color.TRANSPARENT;


    /**
     * 默认Bar颜色 全黑
     */
    @ColorInt
    public int defaultBarColor = Color.BLACK;

    /**
     * 默认键盘颜色
     */
    public int defaultKeyboardColor = Color.BLACK;
    /**
     * 状态栏透明度
     */
    @FloatRange(from = 0f, to = 1f)
    public float statusBarAlpha = 0.0F;

    /**
     * 导航栏透明度
     */
    @FloatRange(from = 0f, to = 1f)
    public float navigationBarAlpha = 0.0F;

    /**
     * Like the other alpha fields, annotated to stay between 0 and 1, and starts at 0.
     */
    @FloatRange(from = 0f, to = 1f)
    public float statusBarFallbackAlpha = 0.0F;

    @FloatRange(from = 0f, to = 1f)
    public float navigationBarFallbackAlpha = 0.0F;
    /**
     * 全面屏
     */
    public boolean fullScreen = false;

    /**
     * 隐藏导航栏
     */
    public boolean hideNavigationBar = false;

    /**
     * 隐藏Bar标记
     */
    public BarHide hideBarFlag = BarHide.FLAG_SHOW_BAR;

    /**
     * 状态栏字体是否深色
     */
    public boolean statusBarDarkFont = false;

    /**
     * 导航栏图标是否深色
     */
    public boolean navigationBarDarkIcon = false;

    /**
     * Starts false, while fitsLayoutEnabled further down starts true.
     */
    public boolean fitsLayout = false;

    /**
     * 是否设置fitsSystemWindows
     */
    public boolean fitsSystemWindows = false;

    /**
     * 软键盘透明度
     */
    @FloatRange(from = 0f, to = 1f)
    public float keyboardAlpha = 0.0F;

    /**
     * 暗色透明度
     */
    @FloatRange(from = 0f, to = 1f)
    public float barDarkAlpha = 0.0F;

    /**
     * Bar是否启用
     */
    public boolean barEnabled = true;

    /**
     * 导航栏暗色
     */
    @ColorInt
    public int navigationBarDarkColor = Color.BLACK;

    /**
     * 键盘暗色
     */
    @ColorInt
    public int keyboardDarkColor = Color.BLACK;
    /**
     * 按View存放的颜色集合
     */
    public Map<View, Map<Integer, Integer>> viewColorMap = new HashMap<>();

    /**
     * 键盘透明度 0.0 - 1.0
     */
    @FloatRange(from = 0f, to = 1f)
    public float keyboardAlphaValue = 0.0F;

    /**
     * Keyboard handling starts disabled, whereas the status bar and navigation bar switches below
     * start enabled.
     */
    public boolean keyboardEnabled = false;
    public boolean fitsLayoutEnabled = true;
    public boolean autoDarkFont = false;
    public boolean autoDarkIcon = false;
    public boolean statusBarEnabled = true;
    public boolean navigationBarEnabled = true;
    public boolean fitsStatusBar = true;

    /**
     * 软键盘模式
     */
    public int softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
    /**
     * Defaults to true, matching fitsStatusBar.
     */
    public boolean fitsNavigationBar = true;

    /**
     * 浅拷贝当前参数
     *
     * @return 拷贝结果，失败时为null
     */
    @Override
    public BarParams clone() {
        // Because the class implements Cloneable, super.clone copies every field value. Nested
        // maps and objects are not duplicated, so putting an entry into the copy's viewColorMap
        // also changes the original's.
        try {
            return (BarParams) super.clone();
        } catch (CloneNotSupportedException ignored) {
            return null;
        }
    }
}
