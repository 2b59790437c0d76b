package com.weldeza.stepcount.home.data

import app.lifecycle.StringDecoder

data class TranslateResult (
    var code:Int,
    var msg:String,
    var logId:String,
    var data:ResultError

){


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TranslateResult) return false

        if (code != other.code) return false
        if (msg != other.msg) return false
        if (logId != other.logId) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + msg.hashCode()
        result = 31 * result + logId.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

   override fun toString():String {
        return StringDecoder.decode("") + code + StringDecoder.decode("") + msg +
            StringDecoder.decode("") + logId + StringDecoder.decode("") + data + ")"
    }
}
