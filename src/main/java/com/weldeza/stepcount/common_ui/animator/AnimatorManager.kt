/*
 * Runs a repeating scale pulse on a view through ViewTransitionHelper.animateValues, keeping each
 * view's animator in the shared animators map. The restart callback waits 300 before starting the
 * animator again, and removing the view from the map ends the loop.
 */
package com.weldeza.stepcount.common_ui.animator

import android.animation.Animator
import android.view.View
import com.weldeza.stepcount.tools.HandlerUtilsKt.postDelayed as runDelayed
import java.util.concurrent.ConcurrentHashMap

// Looping animators per view; a loop only restarts while its view is still registered here.
val animators = ConcurrentHashMap<View, Animator>()

fun View.playHeartAnimLoop(
    duration: Long = 1000,
    scale: FloatArray = floatArrayOf(
        1f,
        0.9f,
        0.8f,
        0.9f,
        1f,
        1.1f,
        1.2f,
        1.1f,
        1.0f
    )
) {
    val view = this
    // A view that is still registered already has a loop running, so a second call starts nothing.
    if (animators[view] != null) return
    ViewTransitionHelper.animateValues(
        duration,
        onStore = { animator ->
            animators[view] = animator
        },
        onRestart = { animator ->
            if (animators[view] == null) return@animateValues
            runDelayed(300) {
                animator.start()
            }
        },
        onUpdate = {
            view.scaleX = it
            view.scaleY = it
        },
        values = *scale
    )
}
