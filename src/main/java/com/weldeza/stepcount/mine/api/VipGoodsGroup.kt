/*
 * Groups the VipGoods offered under one equity and parcels them as a three-element array read back
 * by index, so the goods list round-trips through each item's own parcel code.
 */
package com.weldeza.stepcount.mine.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VipGoodsGroup(
    val equityId: String,
    val equityName: String,
    val goods: List<VipGoods>
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The element order here must match the casts at indices 0 to 2 in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeArray(arrayOf(equityId, equityName, goods))

    companion object CREATOR : Parcelable.Creator<VipGoodsGroup> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): VipGoodsGroup = source.readArray(VipGoodsGroup::class.java.classLoader)!!.let { v ->
            VipGoodsGroup(v[0] as String, v[1] as String, v[2] as List<VipGoods>)
        }

        override fun newArray(size: Int) = arrayOfNulls<VipGoodsGroup>(size)
    }
}
