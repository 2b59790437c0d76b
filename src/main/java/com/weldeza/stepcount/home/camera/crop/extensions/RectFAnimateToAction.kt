/*
 * No-op callback that accepts a RectF and ignores it when invoked.
 */
package com.weldeza.stepcount.home.camera.crop.extensions

import android.graphics.RectF

internal val RectFAnimateToAction = { rectF: RectF -> }
