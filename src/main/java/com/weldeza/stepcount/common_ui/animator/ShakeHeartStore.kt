/*
 * Registers the shake animator under its view so ShakeHeartRepeat keeps rescheduling it.
 */
package com.weldeza.stepcount.common_ui.animator

import android.animation.ValueAnimator
import android.view.View

class ShakeHeartStore(private val view: View) : (ValueAnimator) -> Unit {
    override fun invoke(animator: ValueAnimator) {
        animators[view] = animator
    }
}
