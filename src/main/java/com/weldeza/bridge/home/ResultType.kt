package com.weldeza.bridge.home

/**
 * The kinds of recognition a camera flow can open. The AI types are the counting types: their
 * boxes come from the upload server under scanType, and their result page is the AI page.
 */
enum class ResultType(val isAi: Boolean = false, val scanType: Int = 1) {
    TYPE_MEASURE,
    TYPE_DECIBEL,
    TYPE_RULER,
    TYPE_COMMON,
    TYPE_MULTIPLE_BODY,
    TYPE_CAR,
    TYPE_LOGO,
    TYPE_QR_CODE,
    TYPE_FRUIT,
    TYPE_VEGETABLES,
    TYPE_RED_WINE,
    TYPE_FOOD,
    TYPE_ANIMAL,
    TYPE_PLANT,
    TYPE_FLOWER,
    TYPE_WORD_NET_PHOTO,
    TYPE_WORD_WRITE_PHOTO,
    TYPE_WORD_COMMON,
    TYPE_TRANSLATE,
    TYPE_COMMON_SIGN,
    TYPE_GANGGUAN(true, 1),
    TYEP_GANGJIN(true, 2),
    TYEP_FANGMU(true, 3),
    TYEP_YUANMU(true, 4),
    TYEP_YAOWAN_KELI(true, 5)
}
