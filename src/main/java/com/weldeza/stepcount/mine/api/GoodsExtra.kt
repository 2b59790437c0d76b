/*
 * Carries a goods item's display and pricing strings across Android Parcel boundaries.
 * writeToParcel packs the fifteen fields into one array in constructor order, and CREATOR rebuilds
 * the object by reading that array back and casting each slot by index.
 */
package com.weldeza.stepcount.mine.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GoodsExtra(
        val position: String,
        val tag: String?,
        val bottom: String?,
        val unitPrice: String?,
        val newUnitPrice: String?,
        val underLine: String?,
        val leftPrice: String?,
        val rightPrice: String?,
        val unitSuffix: String?,
        val isHidden: String?,
        val payMode: String?,
        val bindGoodsId: String?,
        val everyPrice: String?,
        val oriPriceDesc: String?,
        val minorTitle: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Array order must match the indices in createFromParcel; adding or moving a field means
     * changing both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeArray(arrayOf(position, tag, bottom, unitPrice, newUnitPrice, underLine, leftPrice, rightPrice, unitSuffix, isHidden, payMode, bindGoodsId, everyPrice, oriPriceDesc, minorTitle))

    companion object CREATOR : Parcelable.Creator<GoodsExtra> {
        // Slots 0 and 14 are cast to non-null String, so a null in them fails on read.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): GoodsExtra = source.readArray(GoodsExtra::class.java.classLoader)!!.let { v ->
            GoodsExtra(v[0] as String, v[1] as String?, v[2] as String?, v[3] as String?, v[4] as String?, v[5] as String?, v[6] as String?, v[7] as String?, v[8] as String?, v[9] as String?, v[10] as String?, v[11] as String?, v[12] as String?, v[13] as String?, v[14] as String)
        }

        // Returns a null-filled array of the requested size.
        override fun newArray(size: Int) = arrayOfNulls<GoodsExtra>(size)
    }
}
