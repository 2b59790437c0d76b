/*
 * Holds two named int constants, compile-time values that callers inline when they are compiled.
 */
package app.res.ids;

public final class AnimResIds {
    public static final int animId1 = 2131361795;
    public static final int animId2 = 2131361826;
}
