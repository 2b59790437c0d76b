package app.pay

/**
 * Stand-in for WeChat Pay's app-wide result listener.
 */
interface PayResultListener {
    fun onSuccess()

    fun onFail(msg: String)
}
