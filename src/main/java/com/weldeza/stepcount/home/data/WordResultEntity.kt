package com.weldeza.stepcount.home.data

data class WordResultEntity(
    val log_id: Long?,
    val words_result: List<WordsResult>?,
    val words_result_num: Int?,
    val language: Int?
)
