package com.weldeza.stepcount.home.data

/**
 * The code field of a translate response: SUCCESS when the text came back, OTHERS for a failure
 * made on this side.
 */
enum class TranslateResultCode(val CODE: Int) {
    SUCCESS(0),
    OTHERS(-1)
}
