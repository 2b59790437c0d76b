/*
 * Applies each animated value directly as the view's vertical translation.
 */
package com.weldeza.stepcount.common_ui.animator

import android.view.View

class DownUpTranslate(private val view: View) : (Float) -> Unit {
    override fun invoke(value: Float) {
        view.translationY = value
    }
}
