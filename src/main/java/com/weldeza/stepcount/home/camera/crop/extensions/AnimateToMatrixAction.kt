package com.weldeza.stepcount.home.camera.crop.extensions

/**
 * Empty action used by the "animate to matrix" animation
 */
internal val AnimateToMatrixAction = { }
