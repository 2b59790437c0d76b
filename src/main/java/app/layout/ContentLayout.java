package app.layout;

public final class ContentLayout {
    public static final int LAYOUT_ID = 2131492901;
}
