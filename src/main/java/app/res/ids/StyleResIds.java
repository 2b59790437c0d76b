/*
 * Names nineteen int constants, each inlined at compile time, so callers must be recompiled after
 * a change.
 */
package app.res.ids;

public final class StyleResIds {
    public static final int styleId1 = 2131492925;
    public static final int styleId2 = 2131492926;
    public static final int styleId3 = 2131492933;
    public static final int styleId4 = 2131492934;
    public static final int styleId5 = 2131492935;
    /**
     * Values jump here from 2131492935 at styleId5 to 2131493108, which is 173 higher. Ordering by
     * name still matches numeric order.
     */
    public static final int styleId6 = 2131493108;
    public static final int styleId7 = 2131493109;
    public static final int styleId8 = 2131493110;
    public static final int styleId9 = 2131493112;
    public static final int styleId10 = 2131493113;
    public static final int styleId11 = 2131493114;
    public static final int styleId12 = 2131493139;
    public static final int styleId13 = 2131493140;
    public static final int styleId14 = 2131493142;
    public static final int styleId15 = 2131493144;
    public static final int styleId16 = 2131493147;
    public static final int styleId17 = 2131493148;
    public static final int styleId18 = 2131493153;
    public static final int styleId19 = 2131493154;
}
