package com.weldeza.stepcount.home.camera.crop.extensions

/**
 * Empty action used by the "scale to point" animation
 */
internal val AnimateScaleToPointAction = { }
