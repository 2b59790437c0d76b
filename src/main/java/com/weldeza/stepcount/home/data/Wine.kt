package com.weldeza.stepcount.home.data

import app.lifecycle.StringDecoder

data class Wine(
    var wineNameCn: String,
    var countryCn: String

) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Wine) return false

        if (wineNameCn != other.wineNameCn) return false
        if (countryCn != other.countryCn) return false

        return true
    }

    override fun hashCode(): Int {
        var result = wineNameCn.hashCode()
        result = 31 * result + countryCn.hashCode()
        return result
    }


    override fun toString(): String {
        return StringDecoder.decode("") + wineNameCn +
            StringDecoder.decode("") + countryCn + ")"
    }
}
