package app.support

/**
 * The VIP rights the backend has signed for: status (1 holds rights, 2 holds none) and expiry time.
 */
data class StatusRecord(val status: Int, val expireTime: Long)
