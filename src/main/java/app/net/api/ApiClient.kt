package app.net.api

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import com.weldeza.bridge.paster.PasteManager

/**
 * Posts a JSON body (the common params, then the caller's own) to the VIP backend and hands the answer's
 * data to the caller's parser. Any failure gives null.
 */
object ApiClient {
    private val client = OkHttpClient()
    private var commonParams: () -> JSONObject = { JSONObject() }

    /** The upload progress log's switch: the app's debug flag, as VipRepo's logs read it. */
    val isDebug: Boolean
        get() = PasteManager.INSTANCE.isZNSBWDialogShow()

    fun setCommonParams(params: () -> JSONObject) {
        commonParams = params
    }

    fun <T> request(url: String, params: (JSONObject) -> Unit, parser: (Any?) -> T?): T? = try {
        val json = commonParams()
        params(json)
        val body = json.toString().toRequestBody("application/json".toMediaType())
        client.newCall(Request.Builder().url(url).post(body).build()).execute().use { response ->
            val text = response.body?.string()
            if (response.isSuccessful && text != null) parser(JSONObject(text).opt("data")) else null
        }
    } catch (e: Exception) {
        null
    }
}
