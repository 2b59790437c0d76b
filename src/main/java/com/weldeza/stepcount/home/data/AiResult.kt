package com.weldeza.stepcount.home.data

import android.graphics.RectF

/**
 * One box found by the counting server. state 0 is a counted box, 1 a point the user added
 * (drawn as a red dot at downX/downY), 3 a box the user removed.
 */
class AiResult(val rect: RectF) {
    var state: Int = 0
    var downX: Float = 0f
    var downY: Float = 0f

    fun isInArea(x: Float, y: Float): Boolean = rect.contains(x, y)
}
