package app.ui.res;

public final class ViewIds {

    // ---------------- View ----------------
    public static final int first = 2131296474;

    public static final int second = 2131296746;
    public static final int third = 2131296748;
    public static final int imageView = 2131296751;
    public static final int listId = 2131297498;
    public static final int emptyViewId = 2131297601;
    public static final int progressId = 2131297883;
}
