package app.support

import com.weldeza.bridge.paster.PasteManager

/**
 * The app's own payment keys, as its paste hands them over: requests are signed with the private key,
 * backend answers are verified with the public key.
 */
object PayKeys {
    @JvmStatic
    fun getSignKey(): String = PasteManager.INSTANCE.getPayPrivateKey()

    @JvmStatic
    fun getVerifyKey(): String = PasteManager.INSTANCE.getPayPublicKey()
}
