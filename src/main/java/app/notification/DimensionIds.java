package app.notification;

public final class DimensionIds {
    public static final int DIMENSION;

    static {
        DIMENSION = R.dimen.notification_large_icon_width;
    }
}
