/*
 * Delayed action that starts the given animator again when run.
 */
package com.weldeza.stepcount.common_ui.animator

import android.animation.ValueAnimator

class DownUpStart(private val animator: ValueAnimator) : () -> Unit {
    override fun invoke() {
        animator.start()
    }
}
