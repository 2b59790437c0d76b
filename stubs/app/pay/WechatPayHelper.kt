package app.pay

import android.content.Context

/**
 * Stand-in for WeChat Pay (the payment service can't be had here). Every payment answers unpaid:
 * the callback hears onFail and the result listener hears nothing.
 */
object WechatPayHelper {
    private var resultListener: PayResultListener? = null

    fun setResultListener(listener: PayResultListener?) {
        resultListener = listener
    }

    fun pay(context: Context, request: WechatPayRequest, callback: PayCallback?) {
        callback?.onFail()
    }
}
