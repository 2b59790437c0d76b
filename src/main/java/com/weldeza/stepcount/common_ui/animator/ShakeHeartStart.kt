/*
 * Starts the shake again and bumps the counter that ShakeHeartRepeat compares with its limit.
 */
package com.weldeza.stepcount.common_ui.animator

import android.animation.ValueAnimator
import kotlin.jvm.internal.Ref

class ShakeHeartStart(
    private val animator: ValueAnimator,
    private val shakeAnimateCount: Ref.IntRef
) : () -> Unit {
    override fun invoke() {
        animator.start()
        shakeAnimateCount.element++
    }
}
