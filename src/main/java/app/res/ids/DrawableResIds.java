/*
 * Four int constants: the first two differ by one, and the last two also differ by one.
 */
package app.res.ids;

public final class DrawableResIds {
    public static final int drawableId1 = 2130837505;
    public static final int drawableId2 = 2130837506;
    public static final int drawableId3 = 2130837528;
    public static final int drawableId4 = 2130837529;
}
