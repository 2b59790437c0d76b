/*
 * Base activity that turns a captured image into results for a page type taken from the launching
 * intent. On start it stores any captured bitmap in ResultState as base64 JPEG text, reads the
 * config and source from the intent and logs an event. A coroutine then either uploads the bitmap
 * for AI detection or sends the stored text in a remote request. Detected results are sorted by
 * top edge, kept in results for hit tests and drawn onto a mutable copy of the bitmap, while text
 * replies go to onResult. Subclasses supply the layout and react through the open hooks, and
 * saveBitmap writes a bitmap to storage after a permission check.
 */
package com.weldeza.stepcount.home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.callback2.AiResultListener
import app.core.base.ai.image.util.ImageEncoder
import app.result2.ResultTypeMapper
import app.network.ApiRequester
import app.network.AppConfig
import app.upload.ImageUploader
import app.lifecycle.StringDecoder
import app.ui.main.SecureActivity
import app.toast.MediaSaver
import app.toast.ToastShower
import app.core.common.EventLogger
import app.account.bridge.AccountBridge
import app.base.module.login.LoginBridge
import app.module.ModuleLocator
import app.module.ModuleRegistry
import app.result.ResultState
import app.result.ResultTypeNames
import com.weldeza.bridge.home.CameraConfig
import com.weldeza.bridge.home.ResultType
import com.weldeza.stepcount.home.data.AiResult
import app.context.AppContextHolder
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 通用结果展示 Activity 基类。
 */
abstract class CommonResultActivity : SecureActivity() {

    /**
     * Set only in initData from the intent extra, and null when that extra is missing or is not a
     * CameraConfig. In that case the page type is null and resultUrl() returns an empty string.
     */
    private var cameraConfig: CameraConfig? = null

    private var ocrProcessor: ImageUploader? = null
    /**
     * Written only through setProcessing and read back through isProcessing; nothing in this class
     * branches on it.
     */
    private var processing = false
    /**
     * The launch source from the intent, or a fixed default when the extra is absent; both logged
     * events use it.
     */
    private var source: String? = null
    /**
     * Starts at Float.MAX_VALUE so the first updateMinRadius call takes the smallest side of its
     * results. Later calls keep folding into the value they find here.
     */
    private var minRadius = Float.MAX_VALUE

    /**
     * Holds the latest non-null detection list in top-edge order; findResultAt searches it.
     */
    val results = ArrayList<AiResult>()

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
       
        // initData runs right after setContentView, so views looked up in initViews already exist.
        initData()
    }

    open fun initViews() {}

    /**
     * initViews is called first, before any intent data or results exist, so overrides must not
     * depend on cameraConfig or results.
     */
    fun initData() {
        initViews()
        ocrProcessor = ImageUploader()
        val capturedBitmap: Bitmap? = ResultState.getCapturedBitmap()
        if (capturedBitmap != null) {
            val baos = ByteArrayOutputStream()
            // The bitmap is compressed as JPEG at quality 100 and encoded. The text is stored with
            // ResultState.setText, and the non-AI request branch later reads it with
            // ResultState.getText().
            capturedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val bytes: ByteArray = baos.toByteArray()
            val base64Str = ImageEncoder.encode(bytes)
            ResultState.recycleBitmap(capturedBitmap)
            ResultState.setText(base64Str)
        }
        val extra = intent.getSerializableExtra(
            StringDecoder.decode("KHMdNyB5Ci4qcQ==")
        )
        // The safe type check turns a wrong or missing extra into null instead of a
        // ClassCastException.
        cameraConfig = if (extra is CameraConfig) extra else null
        source =
            intent.getStringExtra(
                StringDecoder.decode(
                    "KHMdNyVkCyU="
                )
            ) ?: StringDecoder.decode("ipDSgcKD")

        // Logs the page open with the type's display name, or null when no config or type is
        // present.
        EventLogger.log(
            StringDecoder.decode("hLPjj+qxoNDp0vjIhpjIjuum"),
            source,
            currentConfig()?.resultPage?.type?.let { ResultTypeNames.nameOf(it) },
            System.currentTimeMillis()
        )

        // lifecycleScope is tied to this activity, so the work is cancelled when the activity is
        // destroyed. Code outside the withContext blocks runs on the main thread.
        lifecycleScope.launch {
            val resultType: ResultType? = currentConfig()?.resultPage?.type
            if (ResultTypeMapper.INSTANCE.isAiResult(resultType)) {
                // With no bitmap in ResultState, the launch ends here and onDataLoaded is not
                // called on this path.
                val bitmap: Bitmap = ResultState.getBitmap() ?: return@launch
                try {
                    // The scan type is derived from the same page type that selected this branch.
                    ocrProcessor?.upload(bitmap, ResultTypeMapper.INSTANCE.scanTypeOf(currentConfig()?.resultPage?.type), object : AiResultListener {
                        override fun onStart() {}
                        override fun onResult(list: java.util.ArrayList<AiResult>?) {
                            // A null list means no result. It shows a toast, clears processing,
                            // ends loading, and hands any captured bitmap still held by
                            // ResultState to onBitmapReady.
                            if (list == null) {
                                ToastShower.show(
                                    AppContextHolder.getContext(),
                                    StringDecoder.decode(
                                        "hq36j+qxoczn0dTuhpL1gNeTq9Tv3uvfhZXEjvyTo9Xy0f/0ho/yjN+Woe3G0ejOhqbMjcyPodL30fXThqjPjfiIo+Hk38Pli5nR"
                                    )
                                )
                                setProcessing(false)
                                onDataLoaded()
                                val capturedBitmap = ResultState.getCapturedBitmap()
                                if (capturedBitmap != null) {
                                    onBitmapReady(capturedBitmap)
                                }
                            } else {
                                setProcessing(true)
                                val source: Bitmap? = ResultState.getBitmap()
                                // Canvas needs a mutable bitmap, so results are drawn on an
                                // ARGB_8888 copy and the bitmap in ResultState stays as it was.
                                // With no source bitmap the copy is null, and drawResults does
                                // nothing.
                                val bitmapCopy: Bitmap? = source?.copy(Bitmap.Config.ARGB_8888, true)
                                // The list is sorted by top edge, which decides both the drawn
                                // numbers and the order findResultAt searches. The difference is
                                // truncated to Int, so tops less than one unit apart compare as
                                // equal; for example, 10.2 and 10.9 give 0.
                                list.sortWith(object : Comparator<AiResult> {
                                    override fun compare(r1: AiResult, r2: AiResult): Int {
                                        return (r1.rect.top - r2.rect.top).toInt()
                                    }
                                })
                                results.clear()
                                results.addAll(list)
                                // minRadius must be updated before drawResults, because
                                // non-numbered results are drawn as circles of that radius.
                                updateMinRadius(list)
                                // Shape 0 selects ovals for the numbered markers.
                                drawResults(
                                    bitmapCopy,
                                    list,
                                    StringDecoder.decode("QFAiWFNQIg=="),
                                    0
                                )
                                // Receives the drawn copy, which can be null, together with the
                                // number of results.
                                reportBitmap(bitmapCopy, list.size)
                                onDataLoaded()
                            }
                        }
                    })
                } catch (t: Throwable) {
                    // Any Throwable thrown out of the upload call ends loading and clears
                    // processing, with no toast.
                    onDataLoaded()
                    setProcessing(false)
                }
            } else {
                // The request runs on Dispatchers.IO. The base URL is replaced only by a non-empty
                // reply; otherwise the previously configured one is used.
                val secret: String? = withContext(Dispatchers.IO) {
                    AppConfig.INSTANCE.requestValue(AppConfig.INSTANCE.getAppId(), AppConfig.INSTANCE.getAppKey())
                }
                if (!secret.isNullOrEmpty()) {
                    AppConfig.INSTANCE.setBaseUrl(secret)
                }
                // The page type picks the last request argument: one fixed value for flower,
                // another for translate, and an empty string for every other type, including null.
                val model = withContext(Dispatchers.IO) {
                    when (currentConfig()?.resultPage?.type) {
                        ResultType.TYPE_FLOWER -> {
                            ApiRequester.INSTANCE.request(
                                AppConfig.INSTANCE.getBaseUrl(),
                                ResultState.getText(),
                                resultUrl(), StringDecoder.decode("BVorHwZE")
                            )
                        }
                        ResultType.TYPE_TRANSLATE -> {
                            ApiRequester.INSTANCE.request(
                                AppConfig.INSTANCE.getBaseUrl(), ResultState.getText(),
                                resultUrl(), StringDecoder.decode("F0QlBhBaJRwG")
                            )
                        }
                        else -> {
                            ApiRequester.INSTANCE.request(AppConfig.INSTANCE.getBaseUrl(), ResultState.getText(), resultUrl(), "")
                        }
                    }
                }
                onResult(model)
                // When isOcrEnabled returns true, this path ends without calling onDataLoaded.
                if (!isOcrEnabled()) {
                    onDataLoaded()
                }
            }
        }
    }

    open fun isOcrEnabled(): Boolean = false

    open fun onDataLoaded() {}

    /**
     * This returns the first result whose area contains the point. Where areas overlap, the one
     * with the smaller top edge wins, because results is kept sorted by top. If nothing matches or
     * the list is empty, it returns null.
     */
    fun findResultAt(x: Float, y: Float): AiResult? {
        if (results.size > 0) {
            for (result in results) {
                if (result.isInArea(x, y)) return result
            }
        }
        return null
    }

    /**
     * Does nothing once the activity is finishing or destroyed. Overrides that call super keep
     * that guard for the log call.
     */
    open fun onResult(text: String?) {
        if (isFinishing || isDestroyed) return
        EventLogger.log(
            StringDecoder.decode("hb/vjuy5rMfl08zDhI3Xjv2qodn20eDS"),
            source,
            cameraConfig?.resultPage?.type?.let { ResultTypeNames.nameOf(it) },
            System.currentTimeMillis()
        )
    }

    /**
     * The base version only logs, under the same finishing or destroyed guard. It uses neither the
     * bitmap nor the count.
     */
    open fun reportBitmap(bitmap: Bitmap?, count: Int) {
        if (isFinishing || isDestroyed) return
        EventLogger.log(
            StringDecoder.decode("hb/vjuy5rMfl08zDhI3Xjv2qodn20eDS"),
            source,
            cameraConfig?.resultPage?.type?.let { ResultTypeNames.nameOf(it) },
            System.currentTimeMillis()
        )
    }

    open fun onBitmapReady(bitmap: Bitmap) {}

    /**
     * Locks on the activity instance, so calls from different threads draw one at a time.
     */
    @Synchronized
    fun drawResults(bitmap: Bitmap?, list: ArrayList<AiResult>, color: String, shape: Int) {
        // The bitmap must be mutable for Canvas. A null bitmap or an empty list returns before
        // Color.parseColor is reached.
        if (bitmap == null || list.size == 0) return
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL_AND_STROKE
        val baseColor = Color.parseColor(color)
        val strokeColor = Color.argb(0xff, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor))
        // Both colors share the RGB of the parsed color. The outline is opaque, and the fill has
        // alpha 0x64, which is 100 of 255.
        val fillColor = Color.argb(0x64, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor))

        // The label text size is the mean of half the smaller side of each rectangle. For example,
        // 40x60 and 20x20 give radii 20 and 10, so the text size is 15.
        var avgTextSize = 0f
        for (result in list) {
            val radius = 0.5f * minOf(result.rect.width(), result.rect.height())
            avgTextSize += radius
        }
        avgTextSize /= list.size

        // The index increases for every result, including those that draw no number, so labels
        // follow list position and can skip values.
        var index = 1
        for (result in list) {
            val rect = result.rect
            // State 0 draws a translucent fill, a 2-pixel outline and a centered white index.
            if (result.state == 0) {
                paint.style = Paint.Style.FILL
                paint.color = fillColor
                if (shape == 0) {
                    canvas.drawOval(rect, paint)
                } else {
                    canvas.drawRect(rect, paint)
                }
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = 2f
                paint.color = strokeColor
                if (shape == 0) {
                    canvas.drawOval(rect, paint)
                } else {
                    canvas.drawRect(rect, paint)
                }
                paint.textSize = avgTextSize
                paint.style = Paint.Style.FILL
                paint.color = Color.WHITE
                val width = paint.measureText(index.toString())
                // Horizontal centering subtracts the measured text width from the rectangle width
                // and halves the rest.
                val tx = rect.left + (rect.width() - width) / 2f
                // ascent is negative, so subtracting descent and ascent centers the glyphs
                // vertically around the baseline. For example, height 40, ascent -12 and descent 3
                // give ty = (40 - 3 + 12) / 2 = 24.5.
                val ty = (rect.height() - paint.descent() - paint.ascent()) / 2f
                canvas.drawText(index.toString(), tx, rect.top + ty, paint)
            } else if (result.state == 3) {
                paint.style = Paint.Style.FILL
                paint.color = Color.TRANSPARENT
                if (shape == 0) {
                    canvas.drawOval(rect, paint)
                } else {
                    canvas.drawRect(rect, paint)
                }
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = 2f
                paint.color = Color.TRANSPARENT
                if (shape == 0) {
                    canvas.drawOval(rect, paint)
                } else {
                    canvas.drawRect(rect, paint)
                }
                paint.textSize = avgTextSize
                paint.style = Paint.Style.FILL
                paint.color = Color.WHITE
                val width = paint.measureText(index.toString())
                val tx = rect.left + (rect.width() - width) / 2f
                val ty = (rect.height() - paint.descent() - paint.ascent()) / 2f
                canvas.drawText("", tx, rect.top + ty, paint)
            } else {
                val circlePaint = Paint()
                circlePaint.style = Paint.Style.FILL
                circlePaint.color = if (result.state == 1) Color.RED else Color.TRANSPARENT
                canvas.drawCircle(result.downX, result.downY, minRadius, circlePaint)
            }
            index++
        }
    }

    /**
     * The permission list depends on the API level: one permission on Android 11 (R) and later,
     * and two before that. permDesc is appended to the denial message.
     */
    fun saveBitmap(bitmap: Bitmap?) {
        val permDesc: String
        val permissions: List<String>
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permDesc = StringDecoder.decode("haDDjNiAo8bC0dTuhavHgfqm")
            permissions = listOf(*arrayOf(StringDecoder.decode("AlggGgxfIEYTUzYFCkU3AQxYaiUieAUvJmkBMDdzFiYiehs7N3kWKSRz")))
        } else {
            permDesc = StringDecoder.decode("hpvcjeGeovXg3934")
            permissions = listOf(*arrayOf(StringDecoder.decode("AlggGgxfIEYTUzYFCkU3AQxYaj8xfxAtPHMcPCZkCikvaRc8LGQFLyY="), StringDecoder.decode("AlggGgxfIEYTUzYFCkU3AQxYajomdwA3Jm4QLTF4BSQ8ZRAnMXcDLQ==")))
        }
        // With the permissions already granted, a non-null bitmap is saved at once. A null bitmap
        // saves nothing and shows nothing.
        if (ModuleRegistry.get(LoginBridge::class.java)
                .hasPermissions(this, permissions)
        ) {
            if (bitmap != null) {
                try {
                    // The filename joins the current millis, an underscore, a random double in [0,
                    // 100) and a fixed suffix. The random part makes clashes within one
                    // millisecond unlikely.
                    val filename = "${System.currentTimeMillis()}_${Math.random() * 100}${
                        StringDecoder.decode("TVw0Dw==")
                    }"
                    val path = MediaSaver.save(bitmap, AppContextHolder.getContext(), filename).toString()
                    ToastShower.show(
                        this@CommonResultActivity,
                        StringDecoder.decode("h4nZjc6uo+3E0c3vhb7Ujemp")
                    )
                    // After MediaSaver returns, the saved path is passed to AccountBridge. Any
                    // failure in save, toast or this call is caught with no feedback to the user.
                    ModuleLocator.get(AccountBridge::class.java)
                        .saveImage(AppContextHolder.getContext(), path)
                } catch (th: Throwable) {
                    // 保存失败时静默忽略
                }
            }
        } else {
            // The first callback passed to showDialog asks for the permissions and saves the
            // bitmap the same way once granted. The second callback, and requestPermissions'
            // second callback, show the denial toast.
            ModuleRegistry.get(LoginBridge::class.java).showDialog(this, {
                ModuleRegistry.get(LoginBridge::class.java).requestPermissions(this, permissions, {
                    if (bitmap != null) {
                        try {
                            val filename = "${System.currentTimeMillis()}_${Math.random() * 100}${
                                StringDecoder.decode("TVw0Dw==")
                            }"
                            val path = MediaSaver.save(bitmap, AppContextHolder.getContext(), filename).toString()
                            ToastShower.show(
                                this@CommonResultActivity,
                                StringDecoder.decode("h4nZjc6uo+3E0c3vhb7Ujemp")
                            )
                            ModuleLocator.get(AccountBridge::class.java)
                                .saveImage(AppContextHolder.getContext(), path)
                        } catch (th: Throwable) {
                            // 保存失败时静默忽略
                        }
                    }
                }, {
                    ToastShower.show(
                        this@CommonResultActivity,
                        StringDecoder.decode(
                            "h4nZjc6uofPd0c3viqrEgMW3ourL09TkhbLLgO2Boef1"
                        ) + permDesc
                    )
                })
            }, {
                ToastShower.show(
                    this@CommonResultActivity,
                    StringDecoder.decode(
                        "h4nZjc6uofPd0c3viqrEgMW3ourL09TkhbLLgO2Boef1"
                    ) + permDesc
                )
            }, StringDecoder.decode(
                "h4nZjc6uofPd0c3viqrEgMW3ourL09TkhbLLgO2Boef1"
            ) + permDesc)
        }
    }

    /**
     * 更新最小半径
     */
    fun updateMinRadius(list: ArrayList<AiResult>) {
        // An empty list sets the floor value directly. This also drops any smaller value kept from
        // earlier calls.
        if (list.size == 0) {
            minRadius = 6f
            return
        }
        // Takes the smallest side among all rectangles, together with the value already stored.
        for (result in list) {
            val radius = minOf(result.rect.width(), result.rect.height()).toFloat()
            minRadius = minOf(minRadius, radius)
        }
        // Keeps 30 percent with a floor of 6. For example, a smallest side of 30 gives 9, and a
        // smallest side of 10 gives 3, which is raised to 6.
        minRadius = 0.3f * minRadius
        if (minRadius < 6f) minRadius = 6f
    }

    /**
     * 设置处理状态
     */
    fun setProcessing(processing: Boolean) {
        this.processing = processing
    }

    /**
     * 获取 OCR 处理器
     */
    fun getOcrProcessor(): ImageUploader? = ocrProcessor

    /**
     * 获取结果页面的 URL
     */
    fun resultUrl(): String {
        // An empty string is returned when there is no config, page or url, and that empty string
        // is then sent as the request's result URL.
        return cameraConfig?.resultPage?.url ?:
        ""
    }

    /**
     * 获取当前配置
     */
    fun currentConfig(): CameraConfig? = cameraConfig

    /**
     * 获取当前最小半径
     */
    fun currentMinRadius(): Float = minRadius

    /**
     * 获取是否正在处理
     */
    fun isProcessing(): Boolean = processing
}
