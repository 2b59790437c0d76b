package com.weldeza.stepcount.home.data

import app.lifecycle.StringDecoder

data class TranslateParam (
    var input:String="",
    var sourceLanguage:String="",
    var targetLanguage:String="",
    var packageName:String="",
    var appId:String=""
) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TranslateParam) return false

        if (input != other.input) return false
        if (sourceLanguage != other.sourceLanguage) return false
        if (targetLanguage != other.targetLanguage) return false
        if (packageName != other.packageName) return false
        if (appId != other.appId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = input.hashCode()
        result = 31 * result + sourceLanguage.hashCode()
        result = 31 * result + targetLanguage.hashCode()
        result = 31 * result + packageName.hashCode()
        result = 31 * result + appId.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode("") + input +
            StringDecoder.decode("") + sourceLanguage +
            StringDecoder.decode("") + targetLanguage +
            StringDecoder.decode("") + packageName +
            StringDecoder.decode("") + appId + ")"
    }
}
