package app.support

/**
 * A signed refund answer of the VIP backend.
 */
data class FileTask(val outTradeNo: String, val success: Boolean, val ts: Long, val sign: String)
