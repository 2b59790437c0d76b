/*
 * Builds float ValueAnimators whose per-frame value goes to an update callback and whose end is
 * reported through small callback objects. animateGroup creates, configures and starts the
 * animator, and animateValues wraps it. FadeFrame, FadeEnd and FadeStep cross-fade two views and
 * share one Ref.BooleanRef that holds the current direction. FadeEnd flips that flag after each
 * pass, and when looping it hands the same animator to FadeStep, which plays it again forwards or
 * in reverse.
 */
package com.weldeza.stepcount.common_ui.animator

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import app.ui.animation.AnimatorCallbacks
import com.weldeza.stepcount.tools.HandlerUtilsKt.postDelayed as runDelayed
import kotlin.jvm.internal.Ref

object ViewTransitionHelper {
    /**
     * The cast holds because animateGroup only builds animators with ofFloat.
     */
    private fun invokeAnimatedValue(update: ((Float) -> Unit)?, sync: ValueAnimator) {
        update?.invoke(sync.animatedValue as Float)
    }

    fun animateGroup(
        duration: Long = 700,
        interpolator: Interpolator? = null,
        start: ((ValueAnimator) -> Unit)? = null,
        end: ((ValueAnimator) -> Unit)? = null,
        update: ((Float) -> Unit)? = null,
        vararg values: Float
    ) {
        // Each value in values is a keyframe, spread evenly over duration, which defaults to 700
        // ms.
        val sync = ValueAnimator.ofFloat(*values).setDuration(duration)
        // A null interpolator gives linear timing on a ValueAnimator, so animateGroup's default is
        // linear.
        sync.interpolator = interpolator
        sync.addUpdateListener { invokeAnimatedValue(update, it) }
        // AnimateEnd adapts end so that it receives this ValueAnimator rather than the plain
        // Animator.
        sync.addListener(AnimatorCallbacks(null, AnimateEnd(end, sync), null, null))
        // Runs before start(), so the caller can keep or adjust the animator before the first
        // frame.
        start?.invoke(sync)
        sync.start()
    }

    // Plays the values once; onStore gets the animator before it starts, onRestart gets it at the end of each pass.
    fun animateValues(
        duration: Long,
        onStore: ((ValueAnimator) -> Unit)? = null,
        onRestart: ((ValueAnimator) -> Unit)? = null,
        onUpdate: ((Float) -> Unit)? = null,
        vararg values: Float
    ) {
        // A ValueAnimator's own default easing, which animateGroup would otherwise replace.
        animateGroup(duration, AccelerateDecelerateInterpolator(), onStore, onRestart, onUpdate, *values)
    }

    /**
     * A null callback makes this a no-op.
     */
    class AnimateEnd(private val endCallback: ((ValueAnimator) -> Unit)?, private val syncAnim: ValueAnimator) : (Animator) -> Unit {
        override fun invoke(end: Animator) {
            endCallback?.invoke(syncAnim)
        }
    }

    class AnimateGroupEnd(private val endCallback: ((ValueAnimator) -> Unit)?, private val syncAnim: ValueAnimator) : (Animator) -> Unit {
        override fun invoke(start: Animator) {
            endCallback?.invoke(syncAnim)
        }
    }

    class AnimateStart(private val startCallback: ((ValueAnimator) -> Unit)?, private val syncAnim: ValueAnimator) : (Animator) -> Unit {
        override fun invoke(start: Animator) {
            startCallback?.invoke(syncAnim)
        }
    }

    /**
     * The two alphas always sum to 1. For example, a value of 0.25 gives the origin 0.75 and the
     * target 0.25, so values should span 0 to 1.
     */
    class FadeFrame(private val originView: View, private val targetView: View, private val updateCallback: ((Float, Boolean) -> Unit)?, private val isReserve: Ref.BooleanRef) : (Float) -> Unit {
        override fun invoke(sync: Float) {
            originView.alpha = 1 - sync
            targetView.alpha = sync
            updateCallback?.invoke(sync, isReserve.element)
        }
    }

    class FadeStep(private val originView: View, private val targetView: View, private val isReserve: Ref.BooleanRef, private val animator: ValueAnimator) : () -> Unit {
        override fun invoke() {
            // Hiding either view stops the loop, because no further pass is started.
            if (originView.visibility == View.VISIBLE && targetView.visibility == View.VISIBLE) {
                if (isReserve.element) {
                    // reverse() runs the keyframes from last to first, so the target fades back
                    // out.
                    animator.reverse()
                } else {
                    animator.start()
                }
            }
        }
    }

    /**
     * Drops the Animator argument and calls a callback that takes no parameters.
     */
    class TransformEnd(private val endCallback: (() -> Unit)?) : (Animator) -> Unit {
        override fun invoke(end: Animator) {
            endCallback?.invoke()
        }
    }

    // Flips the fade direction and, when looping, schedules the next pass after a delay.
    class FadeEnd(
        private val isReserve: Ref.BooleanRef,
        private val isLoop: Boolean,
        private val delayStepDuration: Long,
        private val endCallback: ((Boolean) -> Unit)?,
        private val originView: View,
        private val targetView: View
    ) : (ValueAnimator) -> Unit {
        override fun invoke(it: ValueAnimator) {
            // The flag flips first, so the scheduled step and endCallback both see the next
            // direction. After a first forward pass, false becomes true and the next pass
            // reverses.
            isReserve.element = !isReserve.element
            if (isLoop) {
                // FadeStep reuses this same animator instance instead of building a new one.
                runDelayed(delayStepDuration, ViewTransitionHelper.FadeStep(originView, targetView, isReserve, it))
            }
            endCallback?.invoke(isReserve.element)
        }
    }

}
