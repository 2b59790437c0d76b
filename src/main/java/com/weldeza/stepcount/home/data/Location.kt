package com.weldeza.stepcount.home.data

/**
 * 位置信息: the box of one multi-body result, in pixels of the sent image.
 */
data class Location(
        var left: Int,
        var top: Int,
        var width: Int,
        var height: Int
)
