/*
 * Holds only a mutable integer return code, ret, with no default.
 */
package com.weldeza.stepcount.home.data

data class ResultError(
        /**
        * 返回错误码
        */
        var ret:Int
)
