package app.common2;

public final class LayoutIds {
    public static final int ID_7F0C0601 = 2131494401;
    public static final int ID_7F0C0602 = 2131494402;

    public static final int ID_7F0C0604 = 2131494404;
    public static final int ID_7F0C0605 = 2131494405;
    public static final int ID_7F0C0606 = 2131494406;
    public static final int ID_7F0C0607 = 2131494407;
}
