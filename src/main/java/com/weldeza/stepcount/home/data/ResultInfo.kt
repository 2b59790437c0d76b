/*
 * Wraps a single mutable description string, which has no default.
 */
package com.weldeza.stepcount.home.data

data class ResultInfo(
        /**
         *具体描述
         * description
         */
        var description:String
)
