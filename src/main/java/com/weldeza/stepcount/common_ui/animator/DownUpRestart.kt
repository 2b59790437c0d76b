/*
 * Restart callback for a down-up animation: unless the view has left animators, it starts the same
 * animator again after 300.
 */
package com.weldeza.stepcount.common_ui.animator

import android.animation.ValueAnimator
import android.view.View
import com.weldeza.stepcount.tools.HandlerUtilsKt.postDelayed as runDelayed

class DownUpRestart(private val view: View) : (ValueAnimator) -> Unit {
    override fun invoke(animator: ValueAnimator) {
        if (animators[view] == null) return
        runDelayed(300, DownUpStart(animator))
    }
}
