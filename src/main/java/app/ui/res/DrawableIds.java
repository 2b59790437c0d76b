package app.ui.res;

public final class DrawableIds {

    // ---------------- Drawable ----------------
    public static final int first = 2131231754;
    public static final int second = 2131231755;
}
