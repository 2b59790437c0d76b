package app.ui.widget

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.ArrayMap
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.weldeza.bridge.paster.PasteManager
import com.weldeza.stepcount.common_ui.widget.dialog.LoadingDialog
import com.weldeza.stepcount.home.CommonResultActivity
import com.weldeza.stepcount.home.data.ResultError
import com.weldeza.stepcount.home.data.TranslateParam
import com.weldeza.stepcount.home.data.TranslateResult
import com.weldeza.stepcount.home.data.TranslateResultCode
import com.weldeza.stepcount.home.data.TranslateResultSuccess
import com.weldeza.stepcount.home.data.WordResultEntity
import app.account.bridge.AccountBridge
import app.base.module.state.AccountObservable
import app.context.AppContextHolder
import app.common.ColorIds
import app.common.LayoutIds
import app.common.StringIds
import app.common.ViewIds
import app.lifecycle.StringDecoder
import app.base.module.login.LoginBridge
import app.module.ModuleLocator
import app.result.ResultState
import app.toast.ToastShower
import app.ui2.FilterableTextAdapter
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class TranslateActivity : CommonResultActivity() {
    private var loadingDialog: LoadingDialog? = null // 加载对话框对象
    private var retryCount = 0 // 重试次数
    private var translateCount = 0 // 翻译次数
    private lateinit var sourceLanguages: MutableList<String> // 源语言列表
    private lateinit var targetLanguages: MutableList<String> // 目标语言列表
    private lateinit var recyclerView: RecyclerView //RecyclerView 列表视图
    private lateinit var languageAdapter: FilterableTextAdapter //RecyclerView 适配器
    private var selectedIndex: Int = 0 // 选中的列表项索引
    private var hasResult = false   // 是否有OCR识别结果

    override fun onBackPressed() { // 系统返回键点击事件
        super.onBackPressed()
        startActivity(
            if (ModuleLocator.get(AccountObservable::class.java).isVisible) {
                Intent(this, ModuleLocator.get(LoginBridge::class.java).targetClass)
            } else {
                Intent(this, MainActivity::class.java)
            }
        )
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) { // 创建
        super.onCreate(savedInstanceState)

        sourceLanguages = mutableListOf()
        sourceLanguages.add(StringDecoder.decode(""))
        sourceLanguages.add(StringDecoder.decode(""))
        sourceLanguages.add(StringDecoder.decode(""))
        sourceLanguages.add(StringDecoder.decode(""))

        targetLanguages = mutableListOf()
        targetLanguages.add(StringDecoder.decode(""))
        targetLanguages.add(StringDecoder.decode(""))
        targetLanguages.add(StringDecoder.decode(""))
        targetLanguages.add(StringDecoder.decode(""))
        targetLanguages.add(StringDecoder.decode(""))
        targetLanguages.add(StringDecoder.decode(""))
        targetLanguages.add(StringDecoder.decode(""))
        targetLanguages.add(StringDecoder.decode(""))
        targetLanguages.add(StringDecoder.decode(""))
        targetLanguages.add(StringDecoder.decode(""))
        targetLanguages.add(StringDecoder.decode(""))
        targetLanguages.add(StringDecoder.decode(""))
        targetLanguages.add(StringDecoder.decode(""))
        targetLanguages.add(StringDecoder.decode(""))
        targetLanguages.add(StringDecoder.decode(""))

        val picture = findViewById<ImageView>(ViewIds.ivPicture)
        picture?.setImageBitmap(ResultState.bitmap)

        val homeIcon = findViewById<ImageView>(ViewIds.ivHome)
        homeIcon?.setOnClickListener { view ->
            onHomeClick(
                view
            )
        }

        val closeView = findViewById<ConstraintLayout>(ViewIds.clBack)
        closeView?.setOnClickListener { view ->
            onCloseClick(
                view
            )
        }

        val retryBtn = findViewById<TextView>(ViewIds.tvRetry)
        retryBtn?.setOnClickListener { view ->
            onRetryClick(
                view
            )
        }

        val sLanguage = findViewById<LinearLayout>(ViewIds.llSourceLanguage)
        sLanguage?.setOnClickListener { view ->
            onSourceLanguageClick(
                view
            )
        }

        val dLanguage = findViewById<LinearLayout>(ViewIds.llTargetLanguage)
        dLanguage?.setOnClickListener { view ->
            onTargetLanguageClick(
                view
            )
        }

        val sourceConfirm = findViewById<TextView>(ViewIds.tvSourceSearch)
        sourceConfirm?.setOnClickListener { view ->
            onSourceEditConfirm(
                view
            )
        }

        val targetConfirm = findViewById<TextView>(ViewIds.tvTargetSearch)
        targetConfirm?.setOnClickListener { view ->
            onTargetEditConfirm(
                view
            )
        }
    }

    override fun onDestroy() { // 销毁
        super.onDestroy()
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    private fun onHomeClick(view: View) { // 首页点击事件
        startActivity(
            if (ModuleLocator.get(AccountObservable::class.java).isVisible) {
                Intent(this, ModuleLocator.get(LoginBridge::class.java).targetClass)
            } else {
                Intent(this, MainActivity::class.java)
            }
        )
    }

    private fun onCloseClick(view: View) { // 关闭点击事件
        finish()
    }

    private fun onRetryClick(view: View) { // 重试点击事件
        val retryText = findViewById<TextView>(ViewIds.tvRetry)
        if (TextUtils.equals(
                retryText?.text,
                resources.getString(StringIds.recognizeAgain)
            )
        ) {
            val bitmap = ResultState.bitmap
            if (bitmap != null) {
                onBitmapReady(bitmap)
            }
        } else {
            if (retryCount > 2) {
                ToastShower.show(
                    this,
                    StringDecoder.decode("")
                )
                return
            } else {
                retryCount++
            }

            if (TextUtils.equals(sourceText, "")) {
                super@TranslateActivity.initData()
            } else {
                translate()
            }
        }
    }

    private fun onSourceLanguageClick(view: View) { // 源语言点击事件
        for (i in 0 until sourceLanguages.size) {
            val language = sourceLanguages[i]
            val sourceLanguage = findViewById<TextView>(ViewIds.tvSourceLanguage)
            if (TextUtils.equals(
                    language,
                    sourceLanguage?.text
                )
            ) {
                selectedIndex = i
                break
            }
        }

        recyclerView = findViewById(ViewIds.rvSourceLanguage)
        val layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager
        languageAdapter = FilterableTextAdapter(
            sourceLanguages as MutableList<String?>,
            selectedIndex,
            { language ->
                val searchText = findViewById<EditText>(ViewIds.etSourceSearch)
                searchText?.setText(
                    Editable.Factory.getInstance().newEditable(language)
                )

                val sourceLanguage = findViewById<TextView>(ViewIds.tvSourceLanguage)
                sourceLanguage?.text = findViewById<EditText>(ViewIds.etSourceSearch)?.text

                param.sourceLanguage = mapLanguageCode(language)

                findViewById<ConstraintLayout>(ViewIds.clSourceLanguage)?.visibility = View.GONE
                findViewById<TextView>(ViewIds.tvSourceLanguage)
                    ?.setTextColor(ContextCompat.getColor(this, ColorIds.colorHighlight))

                if (!TextUtils.equals(sourceText, "")) {
                    translate()
                }
            })
        recyclerView.adapter = languageAdapter

        val sourceLanguageBox =
            findViewById<ConstraintLayout>(ViewIds.clSourceLanguage)
        if (sourceLanguageBox?.visibility == View.GONE) { // 打开源语言列表框
            sourceLanguageBox?.visibility = View.VISIBLE
            findViewById<ConstraintLayout>(ViewIds.clTargetLanguage)?.visibility = View.GONE
            findViewById<TextView>(ViewIds.tvSourceLanguage)?.setTextColor(Color.BLUE)
            findViewById<TextView>(ViewIds.tvTargetLanguage)
                ?.setTextColor(ContextCompat.getColor(this, ColorIds.colorHighlight))
        } else { // 关闭源语言列表框
            sourceLanguageBox?.visibility = View.GONE
            findViewById<TextView>(ViewIds.tvSourceLanguage)
                ?.setTextColor(ContextCompat.getColor(this, ColorIds.colorHighlight))
        }
    }

    private fun onTargetLanguageClick(view: View) { // 目标语言点击事件
        for (i in 0 until targetLanguages.size) {
            val language = targetLanguages[i]
            val targetLanguage = findViewById<TextView>(ViewIds.tvTargetLanguage)
            if (TextUtils.equals(
                    language,
                    targetLanguage?.text
                )
            ) {
                selectedIndex = i
                break
            }
        }

        recyclerView = findViewById(ViewIds.rvTargetLanguage)
        val layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager
        languageAdapter = FilterableTextAdapter(
            targetLanguages as MutableList<String?>,
            selectedIndex,
            { language ->
                val targetText = findViewById<EditText>(ViewIds.etTargetSearch)
                targetText?.setText(
                    Editable.Factory.getInstance().newEditable(language)
                )

                val targetLanguage = findViewById<TextView>(ViewIds.tvTargetLanguage)
                targetLanguage?.text = findViewById<EditText>(ViewIds.etTargetSearch)?.text

                param.targetLanguage = mapLanguageCode(language)

                findViewById<ConstraintLayout>(ViewIds.clTargetLanguage)?.visibility = View.GONE
                findViewById<TextView>(ViewIds.tvTargetLanguage)
                    ?.setTextColor(ContextCompat.getColor(this, ColorIds.colorHighlight))

                if (!TextUtils.equals(sourceText, "")) {
                    translate()
                }
            })
        recyclerView.adapter = languageAdapter

        val targetLanguageBox =
            findViewById<ConstraintLayout>(ViewIds.clTargetLanguage)
        if (targetLanguageBox?.visibility == View.GONE) { // 打开目标语言列表框
            targetLanguageBox?.visibility = View.VISIBLE
            findViewById<ConstraintLayout>(ViewIds.clSourceLanguage)?.visibility = View.GONE
            findViewById<TextView>(ViewIds.tvTargetLanguage)?.setTextColor(Color.BLUE)
            findViewById<TextView>(ViewIds.tvSourceLanguage)
                ?.setTextColor(ContextCompat.getColor(this, ColorIds.colorHighlight))
        } else { // 关闭目标语言列表框
            targetLanguageBox?.visibility = View.GONE
            findViewById<TextView>(ViewIds.tvTargetLanguage)
                ?.setTextColor(ContextCompat.getColor(this, ColorIds.colorHighlight))
        }
    }

    private fun onSourceEditConfirm(view: View) { // 源语言编辑确认按钮点击事件
        val text = findViewById<EditText>(ViewIds.etSourceSearch)
        languageAdapter.filter(text?.text.toString().trim())
    }

    private fun onTargetEditConfirm(view: View) { // 目标语言编辑确认按钮点击事件
        val text = findViewById<EditText>(ViewIds.etTargetSearch)
        languageAdapter.filter(text?.text.toString().trim())
    }

    private fun showTranslateResult(translateResult: TranslateResult) {
        findViewById<TextView>(ViewIds.tvMessage)?.visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.tvMessage)?.text = translateResult.msg
        findViewById<TextView>(ViewIds.tvResult)?.visibility = View.GONE
        findViewById<TextView>(ViewIds.tvRetry)?.text =
            resources.getString(StringIds.recognizeAgain)
        onDataLoaded()
        val code = if (translateResult.code == -1) {
            StringIds.retry
        } else {
            StringIds.recognizeAgain
        }
        findViewById<TextView>(ViewIds.tvRetry)?.text = resources.getString(
            code
        )
    }

    private fun showNetworkError() {
        findViewById<TextView>(ViewIds.tvMessage)?.visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.tvMessage)?.text = resources.getString(
            StringIds.networkErrorText
        )
        findViewById<TextView>(ViewIds.tvResult)?.visibility = View.GONE
        findViewById<TextView>(ViewIds.tvRetry)?.text =
            resources.getString(StringIds.retry)
        onDataLoaded()
    }

    private fun showRecognitionFailed() {
        findViewById<TextView>(ViewIds.tvMessage)?.visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.tvMessage)?.text =
            resources.getString(StringIds.translateFailed)
        findViewById<TextView>(ViewIds.tvResult)?.visibility = View.GONE
        findViewById<TextView>(ViewIds.tvRetry)?.text =
            resources.getString(StringIds.retry)
        onDataLoaded()
    }

    private fun showTextResult(data: String) {
        findViewById<TextView>(ViewIds.tvMessage)?.visibility = View.GONE
        findViewById<TextView>(ViewIds.tvResult)?.visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.tvResult)?.text =
            HtmlCompat.fromHtml(data, HtmlCompat.FROM_HTML_MODE_LEGACY)
        findViewById<TextView>(ViewIds.tvRetry)?.text =
            resources.getString(StringIds.recognizeAgain)
        onDataLoaded()
    }

    override fun onResult(result: String?) { // 识别结果接收时执行
        super.onResult(result)
        if (isFinishing || isDestroyed) return
        if (result == null || result.isEmpty()) {
            showRecognitionFailed()
            return
        }

        runCatching {
            findViewById<TextView>(ViewIds.tvMessage)?.visibility = View.GONE
            findViewById<TextView>(ViewIds.tvResult)?.visibility = View.VISIBLE
            findViewById<TextView>(ViewIds.tvRetry)?.text =
                resources.getString(StringIds.recognizeAgain)

            val word = Gson().fromJson(result, WordResultEntity::class.java)
            if (word != null) {
                if (!word.words_result.isNullOrEmpty()) {
                    var sourceText = ""
                    for (entity in word.words_result!!) {
                        sourceText += StringDecoder.decode("") + entity.words
                    }
                    this.sourceText = sourceText
                }

                when (word.language) {
                    0 -> {
                        findViewById<TextView>(ViewIds.tvSourceLanguage)?.text =
                            StringDecoder.decode("")
                        findViewById<TextView>(ViewIds.tvTargetLanguage)?.text =
                            StringDecoder.decode("")
                        sourceLanguageCode = StringDecoder.decode("")
                    }
                    1 -> {
                        findViewById<TextView>(ViewIds.tvSourceLanguage)?.text =
                            StringDecoder.decode("")
                        findViewById<TextView>(ViewIds.tvTargetLanguage)?.text =
                            StringDecoder.decode("")
                        sourceLanguageCode = StringDecoder.decode("")
                    }
                    2 -> {
                        findViewById<TextView>(ViewIds.tvSourceLanguage)?.text =
                            StringDecoder.decode("")
                        findViewById<TextView>(ViewIds.tvTargetLanguage)?.text =
                            StringDecoder.decode("")
                        sourceLanguageCode = StringDecoder.decode("")
                    }
                    3 -> {
                        findViewById<TextView>(ViewIds.tvSourceLanguage)?.text =
                            StringDecoder.decode("")
                        findViewById<TextView>(ViewIds.tvTargetLanguage)?.text =
                            StringDecoder.decode("")
                        sourceLanguageCode = StringDecoder.decode("")
                    }
                }
                hasResult = true

                translate()
                translateCount++
            }
        }.onFailure {
            showRecognitionFailed()
        }
    }

    override fun onDataLoaded() { // 数据获取完成后执行
        super.onDataLoaded()
        if (isFinishing || isDestroyed) return
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun isOcrEnabled(): Boolean { // 是否开启OCR
        super.isOcrEnabled()
        return hasResult
    }

    override fun initViews() { // 显示加载对话框
        super.initViews()
        if (isFinishing || isDestroyed) return
        loadingDialog = LoadingDialog(this)
        loadingDialog?.show()
    }

    override fun getLayoutId(): Int { // 布局ID
        return LayoutIds.activityTranslate
    }

    private fun mapLanguageCode(language: String): String { // 映射语言代码
        return when (language) {
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            else -> ""
        }
    }

    private lateinit var client: OkHttpClient
    private val param = TranslateParam()
    private var sourceText = ""
    private var sourceLanguageCode = ""

    @Synchronized
    private fun getClient(): OkHttpClient { // 获取OkHttp客户端
        if (!this::client.isInitialized) {
            synchronized(this) {
                client = OkHttpClient()
                client = client.newBuilder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build()
            }
        }
        return client
    }

    private fun translate() { // 执行翻译
        if (translateCount != 0) {
            initViews()
        }
        if (isFinishing || isDestroyed) return
        val source = findViewById<TextView>(ViewIds.tvSourceLanguage)
        val sourceLanguage = mapLanguageCode(source?.text.toString())
        if (!TextUtils.equals(
                sourceLanguage,
                sourceLanguageCode
            ) && !TextUtils.equals(sourceLanguageCode, "")
        ) {
            findViewById<TextView>(ViewIds.tvMessage)?.visibility = View.GONE
            val id = when (sourceLanguageCode) {
                StringDecoder.decode("") -> {
                    StringDecoder.decode("")
                }

                StringDecoder.decode("") -> {
                    StringDecoder.decode("")
                }

                StringDecoder.decode("") -> {
                    StringDecoder.decode("")
                }

                StringDecoder.decode("") -> {
                    StringDecoder.decode("")
                }

                else -> {
                    ""
                }
            }
            val errorMsg =
                resources.getString(StringIds.languageMismatch, id)
            val result = SpannableString(errorMsg)
            // 前 8 个字符红色，其余蓝色
            result.setSpan(
                ForegroundColorSpan(Color.RED),
                0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            result.setSpan(
                ForegroundColorSpan(Color.BLUE),
                8, result.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            findViewById<TextView>(ViewIds.tvResult)?.text = result
            onDataLoaded()
            return
        }

        param.input = sourceText
        param.packageName = this.packageName
        param.appId = PasteManager.INSTANCE.getAppId()
        param.sourceLanguage = sourceLanguage

        val target = findViewById<TextView>(ViewIds.tvTargetLanguage)
        param.targetLanguage = mapLanguageCode(target?.text.toString())

        val map = ArrayMap<String, String?>()
        map[StringDecoder.decode("")] = param.input
        map[StringDecoder.decode("")] = param.sourceLanguage
        map[StringDecoder.decode("")] = param.targetLanguage
        map[StringDecoder.decode("")] = param.packageName
        map[StringDecoder.decode("")] = param.appId

        val gson = Gson()
        val json = gson.toJson(param)

        val requestBody: RequestBody =
            json.toRequestBody(StringDecoder.decode("").toMediaTypeOrNull())

        // 按键名排序后拼接签名内容
        val mapKey = StringBuilder()
        val keys: MutableList<String> = ArrayList(map.keys)
        keys.sort()
        for (key in keys) {
            mapKey.append(key).append(StringDecoder.decode("")).append(map[key])
                .append(StringDecoder.decode(""))
        }
        val data = mapKey.removeSuffix(StringDecoder.decode(""))

        var toKen = ModuleLocator.get(AccountBridge::class.java).resolveToken(
            AppContextHolder.getContext(), data.toString()
        ) ?: ""
        if (!TextUtils.equals(toKen, "")) {
            val accountRecord = ModuleLocator.get(AccountBridge::class.java).getAccount()
            if (accountRecord != null) {
                toKen = toKen + StringDecoder.decode("") + accountRecord.name
            }
        }

        val url = StringDecoder.decode("")
        val request: Request = Request.Builder()
            .addHeader(StringDecoder.decode(""), toKen)
            .url(url)
            .post(requestBody)
            .build()
        getClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (isFinishing || isDestroyed) return
                runOnUiThread {
                    showNetworkError()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if (isFinishing || isDestroyed) {
                    response.close()
                    return
                }
                val resultStr = response.body?.string()
                var result: TranslateResult
                var remote: JsonObject? = null
                try {
                    remote = gson.fromJson(resultStr, JsonObject::class.java)
                } catch (e: Exception) {
                    // 数据格式异常导致解析失败
                }
                if (remote != null) {
                    val code = try {
                        remote[StringDecoder.decode("")].asInt
                    } catch (e: Exception) {
                        null
                    }
                    if (code != TranslateResultCode.SUCCESS.CODE) {
                        result = try {
                            gson.fromJson(resultStr, TranslateResult::class.java)
                        } catch (e: Exception) {
                            // 数据格式异常导致解析失败
                            TranslateResult(
                                TranslateResultCode.OTHERS.CODE,
                                resources.getString(StringIds.translateFailed),
                                StringDecoder.decode(""), ResultError(-1)
                            )
                        }
                        runOnUiThread {
                            showTranslateResult(result!!)
                        }
                        return
                    }
                    var successResult: TranslateResultSuccess? = null
                    try {
                        successResult = gson.fromJson(resultStr, TranslateResultSuccess::class.java)
                    } catch (e: Exception) {
                        // 数据格式异常导致解析失败
                    }
                    if (successResult != null) {
                        val data = successResult.data
                        val link = StringDecoder.decode("")
                        val linkPattern = Pattern.compile(link)
                        val linkMatcher = linkPattern.matcher(data)
                        val html =
                            linkMatcher.replaceAll(StringDecoder.decode(""))
                                .replace(StringDecoder.decode(""), "")
                        runOnUiThread {
                            showTextResult(html)
                        }
                        return
                    } else {
                        result = TranslateResult(
                            TranslateResultCode.OTHERS.CODE,
                            resources.getString(StringIds.translateFailed),
                            StringDecoder.decode(""), ResultError(-1)
                        )
                    }
                } else {
                    result = TranslateResult(
                        TranslateResultCode.OTHERS.CODE,
                        resources.getString(StringIds.translateFailed),
                        StringDecoder.decode(""), ResultError(-1)
                    )
                }
                runOnUiThread {
                    showTranslateResult(result!!)
                }
            }
        })
    }

    companion object {
        init {
            StringDecoder.decode("")
        }
    }
}
