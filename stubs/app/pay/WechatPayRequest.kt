package app.pay

/**
 * Stand-in for a WeChat Pay order request: the app's WeChat ids and the order to pay.
 */
data class WechatPayRequest(
    val appId: String,
    val secret: String,
    val partnerId: String,
    val orderId: String
)
