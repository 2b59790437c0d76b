/*
 * Account profile data, with lookups that pick a currency from the list by its type code.
 */
package com.weldeza.bridge.mine.bean

import androidx.annotation.Keep

@Keep
data class AccountInfo(
    val uid: String?,
    val supaNo: String?,
    val nickName: String?,
    val mobile: String?,
    val openId: String?,
    val upic: String?,
    val isCheat: Boolean,
    val currencies: List<Currency>?
) {
    fun isBindWechat(): Boolean {
        return !openId.isNullOrEmpty()
    }

    /**
     * Returns the first currency of type 1, or null if the list is null or has none.
     */
    fun getGold(): Currency? {
        currencies?.forEach { if (it.type == 1) return it }
        return null
    }

    /**
     * Same search as getGold, but for type 3.
     */
    fun getBalance(): Currency? {
        currencies?.forEach { if (it.type == 3) return it }
        return null
    }
}
