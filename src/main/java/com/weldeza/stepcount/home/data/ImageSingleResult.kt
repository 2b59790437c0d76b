/*
 * Same shape as ImageResult, but its mutable result list holds SingleCommon entries.
 */
package com.weldeza.stepcount.home.data

data class ImageSingleResult(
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
        var result:MutableList<SingleCommon>)
