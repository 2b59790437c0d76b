package app.common2;

public final class ViewIds {
    public static final int ID_7F09017D = 2131296637;
    public static final int ID_7F09017E = 2131296638;
    public static final int ID_7F09017F = 2131296639;

    public static final int ID_7F09057A = 2131297658;

    public static final int ID_7F09057B = 2131297659;
    public static final int ID_7F09057C = 2131297660;
    public static final int ID_7F09057D = 2131297661;
    public static final int ID_7F09057E = 2131297662;
    public static final int ID_7F09057F = 2131297663;

    public static final int ID_7F090581 = 2131297665;

    public static final int ID_7F090583 = 2131297667;

    public static final int ID_7F09062E = 2131297838;
}
