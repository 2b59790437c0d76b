/*
 * Holds a log id, a result count and a mutable list of Multi detections.
 */
package com.weldeza.stepcount.home.data

data class MultiResult(
        /**
         * 日志id
         */
        var log_id:Long,
        /**
         * 结果数量
         */
        var result_num:Int,
        /**
         *结果实体集合
         */
        var result:MutableList<Multi>)
