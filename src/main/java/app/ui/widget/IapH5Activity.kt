/*
 * Hosts a web page in a WebView and bridges it to native code through a JSBuilder, so the page can
 * ask the activity to reload, buy, go back, fetch the next page of orders or copy text. onCreate
 * calls init, which builds the bridge with clients that show or hide a loading overlay and set
 * error flags. It then calls setupPageAll, which attaches the WebView, loads homeUrl, sends the
 * session and starts observing the view model. Order lists and refund results arrive through
 * LiveData and are pushed back to the page as custom JS actions, and the kept order list lets a
 * purchase request be matched to a known order.
 */
package app.ui.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.os.HandlerThread
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.activity.viewModels

import com.chaos.engine.js.builder.JSBuilder
import com.chaos.library.CallbackContext
import com.chaos.library.PluginResult
import com.google.gson.Gson
import com.weldeza.stepcount.mine.api.VipOrder
import com.weldeza.stepcount.mine.vip.IapH5ViewModel

import java.net.URL

import org.alex.alexplugin.AlexChaosPlugin
import org.json.JSONObject

import app.vip.ui.IdRes2
import app.vip.ui.LayoutRes2
import app.base.home.vip.util.WebSetup
import app.vip.VipChecker
import app.lifecycle.StringDecoder
import app.toast.ToastShower
import app.auth.ui.AuthHelper
import app.context.AppContextHolder

class IapH5Activity : AppCompatActivity() {
    /**
     * Created in init and wired up in setupPage; every message to the page goes through it, and
     * the null-safe calls silently skip sending if it is unset.
     */
    private var jsBuilder: JSBuilder? = null
    /**
     * Orders collected across pages: replaced on the first page and appended on later ones;
     * purchase searches it by orderId.
     */
    private var orders: MutableList<VipOrder>? = null

    init {
        StringDecoder.decode("")
    }

    private var homeUrl = StringDecoder.decode("")
    private val ordersAction = StringDecoder.decode("")
    private val sessionAction = StringDecoder.decode("")
    private val vipAction = StringDecoder.decode("")
    private val refreshAction = StringDecoder.decode("")
    private val purchaseAction = StringDecoder.decode("")
    private val backAction = StringDecoder.decode("")
    private val copyAction = StringDecoder.decode("")
    private val nextPageAction = StringDecoder.decode("")

    val viewModel: IapH5ViewModel by viewModels()
    /**
     * Views found by id are stored here; an id with no view is not stored, so it is looked up
     * again on every call.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * True from page start until progress first reaches 100, so the overlay is hidden only once
     * per load.
     */
    private var loading = false
    private var loadError = false
    private var currentUrl: String? = null
    private var pageStartTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes2.activityIapH5)
        // init must run first, because setupPageAll configures and uses the jsBuilder that init
        // creates.
        init()
        setupPageAll()
    }

    fun init() {
        HandlerThread(StringDecoder.decode("")).start()
        Gson()
        jsBuilder = JSBuilder().also {
            it.setWebViewClient(object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    loading = true
                    // Each new page load clears the error flag that the error callbacks below set.
                    loadError = false
                    pageStartTime = System.currentTimeMillis()
                    (findCachedViewById(IdRes2.loadingLayout) as RelativeLayout).visibility = android.view.View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    // The overlay is hidden when loading finishes, whether or not an error was
                    // reported.
                    super.onPageFinished(view, url)
                    (findCachedViewById(IdRes2.loadingLayout) as RelativeLayout).visibility = android.view.View.GONE
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?,
                ) {
                    super.onReceivedError(view, request, error)
                    loadError = true
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?,
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    loadError = true
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?,
                ) {
                    super.onReceivedSslError(view, handler, error)
                    loadError = true
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // A null url is recorded as homeUrl; returning the superclass result leaves
                    // the WebView to load the url itself.
                    currentUrl = url ?: homeUrl
                    return super.shouldOverrideUrlLoading(view, url)
                }
            })
            it.setWebViewChrome(object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // The loading check makes later 100% reports no-ops until onPageStarted sets
                    // loading again.
                    if (newProgress >= 100 && loading) {
                        loading = false
                        (findCachedViewById(IdRes2.loadingLayout) as RelativeLayout).visibility = android.view.View.GONE
                    }
                }
            })
        }
    }

    /**
     * Returns the cached view if present, otherwise looks it up and caches any non-null result.
     */
    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    override fun onBackPressed() {
        val webView = findCachedViewById(IdRes2.webView) as WebView
        // Web history is used first; only at the root of history is leaving the screen considered.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            try {
                // URL throws for a null or malformed page url, which the catch below turns into
                // staying on the screen.
                val path = URL(webView.url).path
                // At the root, the activity closes only when the page path matches the listed
                // path; any other path keeps it open.
                if (path in arrayOf(StringDecoder.decode(""))) {
                    super.onBackPressed()
                }
            } catch (e: Exception) {
                // An unparsable page URL keeps the screen open
            }
        }
    }

    fun setupPageAll() {
        // The bridge is attached before loadUrl so the page can reach native actions as soon as it
        // starts loading.
        setupPage()
        WebSetup.setup(findCachedViewById(IdRes2.webView) as WebView)
        (findCachedViewById(IdRes2.webView) as WebView).loadUrl(homeUrl)
        loadSession()
        observeData()
    }

    fun setupPage() {
        val webView = findCachedViewById(IdRes2.webView) as WebView?
        jsBuilder?.setWebView(webView)
            ?.setActivity(this)
            ?.registerChaosPlugIn(StringDecoder.decode("IlohEA=="), AlexChaosPlugin::class.java)
            ?.addCustomActionListener { action, data, callbackContext ->
                onJsAction(action, data, callbackContext)
            }?.buider()
    }

    /**
     * Dispatches a page request by action name; UI work is posted with runOnUiThread, while the
     * next-page request calls the view model directly. An unmatched action does nothing, but every
     * call, matched or not, is answered with an OK result.
     */
    private fun onJsAction(
        jsAction: String?,
        dataObj: JSONObject,
        callbackContext: CallbackContext?,
    ): String {
        when (jsAction) {
            refreshAction -> runOnUiThread { resetPage() }
            purchaseAction -> runOnUiThread { purchase(dataObj) }
            backAction -> {
                runOnUiThread {
                    if (!(findCachedViewById(IdRes2.webView) as WebView).canGoBack()) finish()
                }
            }
            nextPageAction -> {
                // The request is one past the view model's current page, for example page 2 leads
                // to a request for page 3.
                val page = viewModel.page + 1
                viewModel.getOrderList(page)
            }
            copyAction -> runOnUiThread { copyText(dataObj) }
        }
        callbackContext?.sendPluginResult(PluginResult(PluginResult.Status.OK, StringDecoder.decode("")))
        return StringDecoder.decode("")
    }

    /**
     * Page 1, or an empty list, replaces the kept orders, and other pages append to them. Only the
     * newly received items are sent to the page: after 10 items on page 1 and 5 on page 2, orders
     * holds 15 but the page receives 5.
     */
    private fun onOrders(items: List<VipOrder>) {
        if (orders.isNullOrEmpty() || viewModel.page == 1) {
            orders = items.toMutableList()
        } else {
            orders?.addAll(items)
        }
        val json = Gson().toJson(items)
        jsBuilder?.callJsCustomAction(ordersAction, JSONObject().put(StringDecoder.decode(""), json)) { }
    }

    /**
     * A true result makes VipChecker refresh; the page receives the flag as the string "true" or
     * "false".
     */
    private fun onVipStatus(vip: Boolean) {
        if (vip) VipChecker.instance.refresh(true)
        jsBuilder?.callJsCustomAction(vipAction, JSONObject().put(StringDecoder.decode(""), vip.toString())) { }
    }

    /**
     * Requesting page 1 makes onOrders replace the kept list instead of appending, and the session
     * is sent again.
     */
    private fun resetPage() {
        viewModel.getOrderList(1)
        loadSession()
    }

    private fun purchase(dataObj: JSONObject) {
        // getJSONObject throws JSONException when the nested object is missing; the optString and
        // optInt reads below fall back to an empty string and 0.
        val orderPayment = dataObj.getJSONObject(StringDecoder.decode(""))
        val orderId = orderPayment.optString(StringDecoder.decode(""))
        val priceDisplay = orderPayment.optString(StringDecoder.decode(""))
        val description = orderPayment.optString(StringDecoder.decode(""))
        val periodDays = orderPayment.optInt(StringDecoder.decode(""))
        val productId = orderPayment.optString(StringDecoder.decode(""))
        val appName = orderPayment.optString(StringDecoder.decode(""))
        // Nothing happens unless the requested orderId matches an order already received from the
        // view model.
        val order = orders?.firstOrNull { it.orderId == orderId }
        order?.let {
            viewModel.refundOrder(it, priceDisplay, description, productId, periodDays, appName)
        }
    }

    /**
     * Reads one string from a nested object and copies it; getJSONObject throws if that object is
     * absent.
     */
    private fun copyText(dataObj: JSONObject) {
        val content = dataObj.getJSONObject(StringDecoder.decode("")).optString(StringDecoder.decode(""))
        copyToClipboard(this, content)
    }

    /**
     * Replaces the current primary clip with the text, then shows a toast.
     */
    fun copyToClipboard(
        context: Context,
        text: String,
    ) {
        val clipboard = context.getSystemService(StringDecoder.decode("")) as ClipboardManager
        val clip = ClipData.newPlainText(StringDecoder.decode(""), text)
        clipboard.setPrimaryClip(clip)
        ToastShower.show(context, StringDecoder.decode(""))
    }

    /**
     * Sends the current user id to the page.
     */
    fun loadSession() {
        jsBuilder?.callJsCustomAction(
            sessionAction,
            JSONObject().put(StringDecoder.decode(""), AuthHelper.INSTANCE.getUserId()),
        ) { }
    }

    /**
     * Observers are tied to this activity's lifecycle; a null order list is treated as empty.
     */
    fun observeData() {
        viewModel.orderListLiveData.observe(this) { onOrders(it ?: emptyList()) }
        viewModel.refundResultLiveData.observe(this) { onVipStatus(it) }
    }
}
