/*
 * Names fifty-three int constants. Each is a static final compile-time constant, so its value is
 * written into calling code at build time, and any edit here needs those callers rebuilt. Values
 * are distinct and rise with the name's number, so ordering by name matches ordering by value.
 */
package app.res.ids;

public final class DimenResIds {
    /**
     * The list starts at 2131165284, and the gaps between neighbours vary; for example, dimenId2
     * is 15 above dimenId1.
     */
    public static final int dimenId1 = 2131165284;
    public static final int dimenId2 = 2131165299;
    public static final int dimenId3 = 2131165303;
    public static final int dimenId4 = 2131165304;
    public static final int dimenId5 = 2131165309;
    public static final int dimenId6 = 2131165323;
    public static final int dimenId7 = 2131165324;
    public static final int dimenId8 = 2131165327;
    public static final int dimenId9 = 2131165329;
    public static final int dimenId10 = 2131165330;
    /**
     * A jump follows: dimenId10 is 2131165330 and dimenId11 is 2131165531, which is 201 higher.
     * Nothing should rely on the values being consecutive.
     */
    public static final int dimenId11 = 2131165531;
    public static final int dimenId12 = 2131165532;
    public static final int dimenId13 = 2131165533;
    public static final int dimenId14 = 2131165538;
    public static final int dimenId15 = 2131165545;
    public static final int dimenId16 = 2131165546;
    public static final int dimenId17 = 2131165547;
    public static final int dimenId18 = 2131165548;
    public static final int dimenId19 = 2131165549;
    public static final int dimenId20 = 2131165550;
    public static final int dimenId21 = 2131165551;
    public static final int dimenId22 = 2131165552;
    public static final int dimenId23 = 2131165553;
    public static final int dimenId24 = 2131165554;
    public static final int dimenId25 = 2131165560;
    public static final int dimenId26 = 2131165561;
    public static final int dimenId27 = 2131165569;
    public static final int dimenId28 = 2131165570;
    public static final int dimenId29 = 2131165571;
    public static final int dimenId30 = 2131165572;
    public static final int dimenId31 = 2131165576;
    public static final int dimenId32 = 2131165578;
    public static final int dimenId33 = 2131165610;
    public static final int dimenId34 = 2131165611;
    public static final int dimenId35 = 2131165613;
    public static final int dimenId36 = 2131165617;
    public static final int dimenId37 = 2131165618;
    public static final int dimenId38 = 2131165619;
    public static final int dimenId39 = 2131165631;
    public static final int dimenId40 = 2131165632;
    public static final int dimenId41 = 2131165633;
    public static final int dimenId42 = 2131165634;
    public static final int dimenId43 = 2131165635;
    public static final int dimenId44 = 2131165657;
    public static final int dimenId45 = 2131165658;
    public static final int dimenId46 = 2131165660;
    public static final int dimenId47 = 2131165691;
    public static final int dimenId48 = 2131165725;
    public static final int dimenId49 = 2131165737;
    public static final int dimenId50 = 2131165745;
    public static final int dimenId51 = 2131165746;
    public static final int dimenId52 = 2131165747;
    /**
     * This last value, 2131165748, is also the largest, lying 464 above dimenId1.
     */
    public static final int dimenId53 = 2131165748;
}
