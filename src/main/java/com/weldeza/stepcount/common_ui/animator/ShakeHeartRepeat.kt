/*
 * Restart callback for a shake that turns into a heart pulse. It reschedules the shake through
 * ShakeHeartStart until the shared counter reaches shakeRepeatCount, then hands the view to
 * playHeartAnimLoop.
 */
package com.weldeza.stepcount.common_ui.animator

import android.animation.ValueAnimator
import android.view.View
import com.weldeza.stepcount.tools.HandlerUtilsKt.postDelayed as runDelayed
import kotlin.jvm.internal.Ref

class ShakeHeartRepeat(
    private val view: View,
    private val shakeAnimateCount: Ref.IntRef,
    private val shakeRepeatCount: Int,
    private val duration: Long
) : (ValueAnimator) -> Unit {
    override fun invoke(animator: ValueAnimator) {
        if (animators[view] == null) return
        // After the shakes are done, switch over to the heart loop.
        if (shakeAnimateCount.element >= shakeRepeatCount) {
            // Removal comes first because playHeartAnimLoop returns at once for a view that is
            // still registered.
            animators.remove(view)
            view.playHeartAnimLoop(duration)
            return
        }
        runDelayed(300, ShakeHeartStart(animator, shakeAnimateCount))
    }
}
