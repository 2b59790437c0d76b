package app.ui.res;

import com.weldeza.stepcount.R;

public final class ViewIds {

    // ---------------- View ----------------
    public static final int first = 2131296474;

    public static final int second = 2131296746;
    public static final int third = 2131296748;
    public static final int imageView = 2131296751;
    public static final int listId = 2131297498;
    public static final int emptyViewId = 2131297601;
    public static final int progressId = 2131297883;
    public static final int tabIconId = R.id.tabIconId;
    public static final int tabTextId = R.id.tabTextId;
}
