package app.pay

/**
 * Stand-in for the payment services' result callback (WeChat Pay and Alipay can't be had here).
 */
interface PayCallback {
    fun onSuccess()

    fun onFail()
}
