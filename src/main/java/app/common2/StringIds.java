package app.common2;

public final class StringIds {
    public static final int ID_7F1101BD = 2131820989;
    public static final int ID_7F1101BE = 2131820990;

    public static final int ID_7F1101C2 = 2131820994;
}
