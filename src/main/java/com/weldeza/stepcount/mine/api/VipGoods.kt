package com.weldeza.stepcount.mine.api

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * Keep preserves field names through minification; Parcelize generates the parcel code, so
 * GoodsExtra must also be parcelable.
 */
@Keep
@Parcelize
data class VipGoods(
    val equityId: String,
    val goodsId: String,
    val goodsName: String,
    val price: String,
    val oriPrice: String,
    val disPrice: String,
    val days: Int,
    val isTrial: Int = 0,
    val flags: List<String>,
    val images: List<String>,
    val extra: GoodsExtra?,
    val unitSuffix: String = "",
    val everyPrice: String?,
    val equityDurationType: Int = 1,
    val tag: String?
) : Parcelable
