/*
 * Holds a single int constant, inlined into callers at compile time.
 */
package app.res.ids;

public final class MenuResIds {
    public static final int menuId1 = 2131689472;
}
