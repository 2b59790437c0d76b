/*
 * Six int constants, inlined into callers at compile time, distinct and ascending from 2131099799
 * to 2131099951.
 */
package app.res.ids;

public final class StringResIds {
    public static final int stringId1 = 2131099799;
    public static final int stringId2 = 2131099893;
    public static final int stringId3 = 2131099924;
    public static final int stringId4 = 2131099947;
    public static final int stringId5 = 2131099948;
    public static final int stringId6 = 2131099951;
}
