package app.ui.res;

public final class DrawableIds {

    // ---------------- Drawable ----------------
    public static final int focusedBackground = 2131231754;
    public static final int unfocusedBackground = 2131231755;
}
