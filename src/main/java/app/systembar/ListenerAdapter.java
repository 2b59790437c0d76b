package app.systembar;

/**
 * 空实现的回调适配器
 */
public class ListenerAdapter {

    /**
     * 状态栏变化
     *
     * @param statusBarHeight 状态栏高度
     */
    public void onStatusBarChanged(int statusBarHeight) {
    }

    /**
     * 状态栏变化
     *
     * @param isShowing 状态栏是否显示
     */
    public void onStatusBarChanged(boolean isShowing) {
    }

    /**
     * 导航栏变化
     *
     * @param navigationBarHeight 导航栏高度
     */
    public void onNavigationBarChanged(int navigationBarHeight) {
    }

    /**
     * 导航栏变化
     *
     * @param isShowing 导航栏是否显示
     */
    public void onNavigationBarChanged(boolean isShowing) {
    }

    /**
     * 软键盘变化
     *
     * @param keyboardHeight 键盘高度
     */
    public void onKeyboardChanged(int keyboardHeight) {
    }

    /**
     * 软键盘变化
     *
     * @param isPopup 是否显示
     */
    public void onKeyboardChanged(boolean isPopup) {
    }

    /**
     * Bar可用状态变化
     *
     * @param barHeight 高度
     */
    public void onBarEnabledChanged(int barHeight) {
    }

    /**
     * Bar可用状态变化
     *
     * @param enable 是否可用
     */
    public void onBarEnabledChanged(boolean enable) {
    }

    /**
     * 全面屏
     *
     * @param height 高度
     */
    public void onFullScreenChanged(int height) {
    }

    /**
     * 全面屏
     *
     * @param isFullScreen 是否是全面屏
     */
    public void onFullScreenChanged(boolean isFullScreen) {
    }
}
