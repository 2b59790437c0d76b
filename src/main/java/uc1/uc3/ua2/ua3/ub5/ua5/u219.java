/*
 * Lazily created singleton; the method is synchronized, so racing first calls still create only
 * one instance.
 */
package uc1.uc3.ua2.ua3.ub5.ua5;

import androidx.annotation.Nullable;

public final class u219 {

    @Nullable
    public static u219 ¢;

    public static synchronized u219 ¢() {
        if (¢ == null) {
            ¢ = new u219();
        }
        return ¢;
    }
}
