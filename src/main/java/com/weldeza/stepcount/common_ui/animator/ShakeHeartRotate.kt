/*
 * Turns each animated value into a rotation in degrees, so 0.5 gives 15.
 */
package com.weldeza.stepcount.common_ui.animator

import android.view.View

class ShakeHeartRotate(private val view: View) : (Float) -> Unit {
    override fun invoke(value: Float) {
        view.rotation = value * 30
    }
}
