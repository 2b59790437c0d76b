package com.weldeza.stepcount.home.data

import app.lifecycle.StringDecoder

data class SingleCommon(
    var score: Float,
    var name: String,
    var baike_info: ResultInfo
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleCommon) return false

        if (score.compareTo(other.score) != 0) return false
        if (name != other.name) return false
        if (baike_info != other.baike_info) return false

        return true
    }

    override fun hashCode(): Int {
        var result = score.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + baike_info.hashCode()
        return result
    }


    override fun toString(): String {
        return StringDecoder.decode("") + score + StringDecoder.decode("") + name +
            StringDecoder.decode("") + baike_info + ")"
    }
}
