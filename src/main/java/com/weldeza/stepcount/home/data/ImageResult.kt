/*
 * Pairs a log id and result count with a mutable list of Common entries.
 */
package com.weldeza.stepcount.home.data

data class ImageResult(
        /**
         *日志id
         */
        var log_id:Long,
        /**
         * 结果数量
         */
        var result_num:Int,
        /**
         * 实际结果
         */
        var result:MutableList<Common>)
