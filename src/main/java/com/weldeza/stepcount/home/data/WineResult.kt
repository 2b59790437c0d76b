package com.weldeza.stepcount.home.data

import app.lifecycle.StringDecoder

data class WineResult(
    var log_id: Long,
    var result_num:Int,
    var result: Wine
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WineResult) return false

        if (log_id != other.log_id) return false
        if (result_num != other.result_num) return false
        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        var result1 = log_id.hashCode()
        result1 = 31 * result1 + result_num
        result1 = 31 * result1 + result.hashCode()
        return result1
    }


    override fun toString(): String {
        return StringDecoder.decode("") + log_id +
            StringDecoder.decode("") + result_num +
            StringDecoder.decode("") + result + ")"
    }
}
