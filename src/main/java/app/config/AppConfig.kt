package app.config

import app.core.common.ServerUrls
import com.weldeza.bridge.paster.PasteManager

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

    /** The agent text the copy dialog shows and copies; none reaches this build. */
    fun getAgent(): String = ""

    /** The text before the VIP pages' terms link and the lucky-user offer's title; none reaches this build. */
    val serverUrl: String = ""

    /** Whether the one-key phone login is switched on. */
    fun isDebugEnabled(): Boolean = false

    /** Whether the VIP pages' agreement box starts ticked. */
    val isSessionEnabled: Boolean = false

    /** Whether the VIP pages show the agreement box and its text. */
    val isFeatureEnabled: Boolean = true

    /** The VIP pages' agreement text size, in dp. */
    val textSize: Int = 12

    /** The VIP page's buy-button text; none reaches this build. */
    fun getChannel(): String = ""

    /** The app the VIP backend files its goods under. */
    fun getApiHost(): String = PasteManager.INSTANCE.getApplicationId()

    /** The VIP backend's address: the app server's (the net area's one setting). */
    fun getUserDataFallback(): String = ServerUrls.getBaseUrl()
}
