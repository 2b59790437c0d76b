/*
 * Stand-in for FloatingX's gravity (the FloatingX library is not served): where the floating view sits.
 */
package com.petterp.floatingx.assist;

import android.view.Gravity;

public enum FxGravity {
    RIGHT_OR_BOTTOM(Gravity.END | Gravity.BOTTOM);

    public final int gravity;

    FxGravity(int gravity) {
        this.gravity = gravity;
    }
}
