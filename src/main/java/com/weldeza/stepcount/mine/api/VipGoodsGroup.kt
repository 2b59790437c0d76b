package com.weldeza.stepcount.mine.api

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable, so a whole group and its goods list can travel in a Bundle.
 */
@Keep
@Parcelize
data class VipGoodsGroup(
    val equityId: String,
    val equityName: String,
    val goods: List<VipGoods>
) : Parcelable
