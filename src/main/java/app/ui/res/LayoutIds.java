package app.ui.res;

import com.weldeza.stepcount.R;

public final class LayoutIds {

    // ---------------- Layout ----------------
    public static final int first = 2131492911;
    public static final int second = 2131492912;
    public static final int imageItem = 2131492914;
    public static final int third = 2131492915;

    public static final int loadingLayoutId = 2131492916;
    public static final int errorLayoutId = 2131492917;
    public static final int gridMenuLayoutId = R.layout.grid_menu_layout_id;
    public static final int focusItemLayout = R.layout.focus_item_layout;
}
