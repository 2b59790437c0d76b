/*
 * Seven int constants, inlined at compile time, whose values ascend with the name's number from
 * 2131231014 to 2131231521.
 */
package app.res.ids;

public final class ColorResIds {
    public static final int colorId1 = 2131231014;
    public static final int colorId2 = 2131231415;
    public static final int colorId3 = 2131231417;
    public static final int colorId4 = 2131231512;
    public static final int colorId5 = 2131231513;
    public static final int colorId6 = 2131231515;
    public static final int colorId7 = 2131231521;
}
