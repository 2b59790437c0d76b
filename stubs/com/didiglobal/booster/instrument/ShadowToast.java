/*
 * Stand-in for Booster's ShadowToast (a build-tool shim, not served): shows the toast.
 */
package com.didiglobal.booster.instrument;

import android.widget.Toast;

public final class ShadowToast {
    private ShadowToast() {
    }

    public static void show(Toast toast) {
        toast.show();
    }
}
