package app.pay

import android.app.Activity

/**
 * Stand-in for Alipay (the payment service can't be had here). Every payment answers unpaid: onFail
 * hears why, then onFinish.
 */
object AlipayHelper {
    fun pay(
        activity: Activity,
        orderInfo: String,
        onSuccess: () -> Unit,
        onFail: (String) -> Unit,
        onFinish: () -> Unit
    ) {
        onFail("payment service unavailable")
        onFinish()
    }
}
