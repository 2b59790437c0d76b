/*
 * Names forty-two int constants. Being static final ints set to literals, they are compile-time
 * constants, and their values are copied into any code that uses them. Because none repeat, they
 * can also stand as switch case labels. A changed value here reaches a caller only after that
 * caller is recompiled.
 */
package app.res.ids;

public final class ViewResIds {
    /**
     * The first five values sit between 2131296432 and 2131296520. viewId6 then jumps to
     * 2131297409, which is 889 above viewId5.
     */
    public static final int viewId1 = 2131296432;
    public static final int viewId2 = 2131296455;
    public static final int viewId3 = 2131296479;
    public static final int viewId4 = 2131296519;
    public static final int viewId5 = 2131296520;
    public static final int viewId6 = 2131297409;
    public static final int viewId7 = 2131297410;
    public static final int viewId8 = 2131297411;
    public static final int viewId9 = 2131297413;
    public static final int viewId10 = 2131297414;
    public static final int viewId11 = 2131297416;
    public static final int viewId12 = 2131297417;
    public static final int viewId13 = 2131297419;
    public static final int viewId14 = 2131297427;
    public static final int viewId15 = 2131297436;
    public static final int viewId16 = 2131297438;
    public static final int viewId17 = 2131297439;
    public static final int viewId18 = 2131297440;
    public static final int viewId19 = 2131297441;
    public static final int viewId20 = 2131297446;
    public static final int viewId21 = 2131297447;
    public static final int viewId22 = 2131297448;
    public static final int viewId23 = 2131297449;
    public static final int viewId24 = 2131297450;
    public static final int viewId25 = 2131297451;
    public static final int viewId26 = 2131297454;
    public static final int viewId27 = 2131297456;
    public static final int viewId28 = 2131297457;
    public static final int viewId29 = 2131297461;
    public static final int viewId30 = 2131297463;
    public static final int viewId31 = 2131297467;
    /**
     * viewId32, at 2131297592, is 125 above viewId31, breaking the close spacing of the values
     * before it.
     */
    public static final int viewId32 = 2131297592;
    public static final int viewId33 = 2131297636;
    public static final int viewId34 = 2131297646;
    public static final int viewId35 = 2131297647;
    /**
     * viewId36 through viewId42 form a near-consecutive run: 2131297731, then 2131297733 to
     * 2131297738.
     */
    public static final int viewId36 = 2131297731;
    public static final int viewId37 = 2131297733;
    public static final int viewId38 = 2131297734;
    public static final int viewId39 = 2131297735;
    public static final int viewId40 = 2131297736;
    public static final int viewId41 = 2131297737;
    public static final int viewId42 = 2131297738;
}
