package app.analytics;

public final class NotificationStrings {
    public static final int TEXT_DOWNLOADING = 2131820660;
    public static final int TEXT_FINISHED = 2131820661;
    public static final int TEXT_FAILED = 2131820662;
    public static final int TEXT_WAITING = 2131820833;

    public static final int textResume = 2131820834;
    public static final int textDelete = 2131820835;

}
