/*
 * Synchronized static access to u20d instances; a single u217, created on the first call and kept
 * in ¢, builds each one.
 */
package uc1.uc3.ua2.ua3.ub5.ua5;

import androidx.annotation.Nullable;

public final class u218 {

    @Nullable
    public static u217 ¢;

    public static synchronized u20d ¢(String name) {
        return ¢(u205.¢(name).¢());
    }

    public static synchronized u20d ¢(u205 options) {
        if (¢ == null) {
            ¢ = new u217(null);
        }
        return (u20d) ¢.£(options);
    }
}
