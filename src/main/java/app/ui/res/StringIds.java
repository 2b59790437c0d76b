package app.ui.res;

public final class StringIds {

    // ---------------- String ----------------
    public static final int first = 2131886324;
    public static final int second = 2131886325;
}
