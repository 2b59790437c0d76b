/*
 * Restart callback that shakes the view again via ShakeStart after 300 until the counter reaches
 * repeatCount, then unregisters the view.
 */
package com.weldeza.stepcount.common_ui.animator

import android.animation.ValueAnimator
import android.view.View
import com.weldeza.stepcount.tools.HandlerUtilsKt.postDelayed as runDelayed
import kotlin.jvm.internal.Ref

class ShakeRepeat(
    private val view: View,
    private val animateCount: Ref.IntRef,
    private val repeatCount: Int
) : (ValueAnimator) -> Unit {
    override fun invoke(animator: ValueAnimator) {
        if (animators[view] == null) return
        // A counter starting at 0 with repeatCount 2 gives two restarts.
        if (animateCount.element >= repeatCount) {
            animators.remove(view)
            return
        }
        runDelayed(300, ShakeStart(animator, animateCount))
    }
}
