/*
 * Maps twenty array names to fixed int values. As static final compile-time constants, they are
 * copied into calling code, so a changed value reaches a caller only when that caller is
 * recompiled.
 */
package app.res.ids;

public final class ArrayResIds {
    /**
     * Values rise with the name's number, from 2131820605 here to 2131820945 at arrayId20. None
     * repeat, so they can serve as switch case labels.
     */
    public static final int arrayId1 = 2131820605;
    public static final int arrayId2 = 2131820610;
    public static final int arrayId3 = 2131820611;
    public static final int arrayId4 = 2131820612;
    public static final int arrayId5 = 2131820614;
    public static final int arrayId6 = 2131820663;
    public static final int arrayId7 = 2131820664;
    public static final int arrayId8 = 2131820695;
    public static final int arrayId9 = 2131820797;
    public static final int arrayId10 = 2131820798;
    public static final int arrayId11 = 2131820799;
    public static final int arrayId12 = 2131820800;
    public static final int arrayId13 = 2131820803;
    public static final int arrayId14 = 2131820809;
    public static final int arrayId15 = 2131820814;
    public static final int arrayId16 = 2131820828;
    public static final int arrayId17 = 2131820829;
    public static final int arrayId18 = 2131820830;
    public static final int arrayId19 = 2131820831;
    public static final int arrayId20 = 2131820945;
}
