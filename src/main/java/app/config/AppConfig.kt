package app.config

/**
 * The app's tunable settings. No remote configuration reaches this build, so each is at its default.
 */
object AppConfig {
    @JvmField
    val instance: AppConfig = this

    /** Comma-separated session token fields; null until a session gives one. */
    @JvmStatic
    fun getToken(): String? = null

    /** How long the main screen may be left before the session ends, in milliseconds. */
    @JvmStatic
    fun getSessionTimeout(): Long = 30 * 60 * 1000L

    @JvmStatic
    fun isTestMode(): Boolean = false

    @JvmStatic
    fun isFlagDisabled(): Boolean = false

    /** The animated splash's whole length, in milliseconds. */
    fun getDuration(): Long = 3000L

    /** The customer-service contact that the copy dialog offers, its two parts joined; none reaches this build. */
    @JvmStatic
    fun getAgent(): String = ""

    /** Whether the one-key phone login is switched on. */
    @JvmStatic
    fun isDebugEnabled(): Boolean = false
}
