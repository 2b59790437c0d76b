/*
 * Starts the shake again, then counts it in the counter that ShakeRepeat checks against
 * repeatCount.
 */
package com.weldeza.stepcount.common_ui.animator

import android.animation.ValueAnimator
import kotlin.jvm.internal.Ref

class ShakeStart(
    private val animator: ValueAnimator,
    private val animateCount: Ref.IntRef
) : () -> Unit {
    override fun invoke() {
        animator.start()
        animateCount.element++
    }
}
