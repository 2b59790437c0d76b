/*
 * Registers the animator under its view in animators, which lets restart callbacks keep looping.
 */
package com.weldeza.stepcount.common_ui.animator

import android.animation.ValueAnimator
import android.view.View

class DownUpStoreAnimator(private val view: View) : (ValueAnimator) -> Unit {
    override fun invoke(animator: ValueAnimator) {
        animators[view] = animator
    }
}
