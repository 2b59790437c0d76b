/*
 * Mutable holder for one scored match; root and wineNameCn default to empty strings.
 */
package com.weldeza.stepcount.home.data

data class Common (
    /**
     * 得分
     */
    var score:Float,
    /**
     * 根节点
     */
    var root:String="",
    /**
     * 关键字
     */
    var keyword:String,

    /**
     * 酒的中文名称
     */
    var wineNameCn:String=""
)
