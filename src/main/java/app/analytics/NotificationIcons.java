package app.analytics;

public final class NotificationIcons {

    public static final int ICON_DOWNLOAD = 2131231810;
    public static final int ICON_COMPLETE = 2131231811;

}
