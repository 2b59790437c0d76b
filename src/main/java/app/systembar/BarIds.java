package app.systembar;

/**
 * 通用的 View ID.
 */
public class BarIds {

    /**
     * 状态栏View的ID
     */
    public static final int STATUS_BAR_ID = SettingsTable.statusBarView;

    /**
     * 导航栏View的ID
     */
    public static final int NAVIGATION_BAR_ID = SettingsTable.navigationBarView;


}
