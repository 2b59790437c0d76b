/*
 * Holds one purchasable membership item and makes it Parcelable by flattening every property into
 * one Object array. writeToParcel fixes the element order, and the CREATOR companion rebuilds the
 * object by position, so both sides must change together.
 */
package com.weldeza.stepcount.mine.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keep preserves field names through minification; the parcel code is written out below, so
 * GoodsExtra must also be parcelable.
 */
@Keep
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
) : Parcelable {
    override fun describeContents() = 0

    /**
     * These positions are the indices cast in createFromParcel; this.flags picks the list
     * property, because the parameter flags shadows it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeArray(arrayOf(equityId, goodsId, goodsName, price, oriPrice, disPrice, days, isTrial, this.flags, images, extra, unitSuffix, everyPrice, equityDurationType, tag))

    companion object CREATOR : Parcelable.Creator<VipGoods> {
        // A reordered or retyped element throws ClassCastException here; the class loader lets the
        // nested GoodsExtra be rebuilt.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): VipGoods = source.readArray(VipGoods::class.java.classLoader)!!.let { v ->
            VipGoods(v[0] as String, v[1] as String, v[2] as String, v[3] as String, v[4] as String, v[5] as String, v[6] as Int, v[7] as Int, v[8] as List<String>, v[9] as List<String>, v[10] as GoodsExtra?, v[11] as String, v[12] as String?, v[13] as Int, v[14] as String?)
        }

        override fun newArray(size: Int) = arrayOfNulls<VipGoods>(size)
    }
}
