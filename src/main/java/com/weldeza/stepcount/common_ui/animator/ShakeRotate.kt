/*
 * Turns each animated value into a rotation in degrees, so 1 gives 30.
 */
package com.weldeza.stepcount.common_ui.animator

import android.view.View

class ShakeRotate(private val view: View) : (Float) -> Unit {
    override fun invoke(value: Float) {
        view.rotation = value * 30
    }
}
