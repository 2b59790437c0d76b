/*
 * Plain record of one membership order's status, times, goods and price, with no parcel support.
 */
package com.weldeza.stepcount.mine.api

import androidx.annotation.Keep

@Keep
data class VipOrder(
		val userId: String,
		val orderId: String,
		val orderStatus: Int,
		val payTime: Long,
		val startTime: Long,
		val endTime: Long,
		val goodsName: String,
		val channelId: String,
		val price: String
)
