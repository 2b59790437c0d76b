/*
 * Names eighteen int constants whose values are all distinct, fixed at compile time and inlined
 * into callers.
 */
package app.res.ids;

public final class BoolResIds {
    public static final int boolId1 = 2131886485;
    public static final int boolId2 = 2131886549;
    public static final int boolId3 = 2131886550;
    public static final int boolId4 = 2131886710;
    public static final int boolId5 = 2131886777;
    public static final int boolId6 = 2131886783;
    public static final int boolId7 = 2131886784;
    public static final int boolId8 = 2131886785;
    public static final int boolId9 = 2131886797;
    public static final int boolId10 = 2131886806;
    /**
     * Name order and value order differ here: boolId11 (2131886824) is greater than boolId12
     * (2131886820). Code must not assume that the values ascend with the numbered names.
     */
    public static final int boolId11 = 2131886824;
    public static final int boolId12 = 2131886820;
    public static final int boolId13 = 2131886830;
    public static final int boolId14 = 2131886831;
    public static final int boolId15 = 2131886838;
    public static final int boolId16 = 2131886839;
    public static final int boolId17 = 2131886895;
    public static final int boolId18 = 2131886900;
}
