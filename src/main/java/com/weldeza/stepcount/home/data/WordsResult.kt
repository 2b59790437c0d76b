package com.weldeza.stepcount.home.data

data class WordsResult(
    val words: String?
) {

}
