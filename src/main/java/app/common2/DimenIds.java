package app.common2;

public final class DimenIds {
    public static final int ID_7F060176 = 2131100022;
    public static final int ID_7F060179 = 2131100025;
}
