package app.ui.widget

import android.graphics.Bitmap
import android.graphics.RectF
import android.os.Bundle
import android.view.MotionEvent
import android.widget.TextView
import app.lifecycle.StringDecoder
import app.result.ResultState
import app.ui.imagetouch.ImageTouchDispatcher
import app.ui.imagetouch.ImageTouchInfo
import app.ui.imagetouch.OnImageTouchListener
import com.weldeza.stepcount.R
import com.weldeza.stepcount.common_ui.widget.dialog.LoadingDialog
import com.weldeza.stepcount.home.CommonResultActivity
import com.weldeza.stepcount.home.data.AiResult

/**
 * Result page of the counting types: the picture with a numbered marker on each box found, and
 * the count. A tap on a box takes it out of the count or puts it back; a tap elsewhere adds a
 * point, and a tap on an added point removes it.
 */
class ScanResultActivity : CommonResultActivity(), OnImageTouchListener {

    private var loadingDialog: LoadingDialog? = null
    private var marked: Bitmap? = null

    override fun getLayoutId(): Int = R.layout.activity_scan_result

    override fun initViews() {
        super.initViews()
        if (!isFinishing && !isDestroyed) {
            loadingDialog = LoadingDialog(this)
            loadingDialog?.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tv_result_title).text = currentConfig()?.title
        findViewById<TextView>(R.id.tv_result_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_result_save).setOnClickListener { saveBitmap(marked ?: ResultState.getBitmap()) }
        val picture = findViewById<PinchImageView>(R.id.iv_result_picture)
        if (marked == null) {
            picture.setImageBitmap(ResultState.getBitmap())
        }
        picture.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                ImageTouchDispatcher.dispatch(view as PinchImageView, event, this)
            }
            true
        }
    }

    override fun reportBitmap(bitmap: Bitmap?, count: Int) {
        super.reportBitmap(bitmap, count)
        show(bitmap, count)
    }

    override fun onBitmapReady(bitmap: Bitmap) {
        show(bitmap, 0)
    }

    override fun onDataLoaded() {
        super.onDataLoaded()
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun onImageTouch(view: PinchImageView, info: ImageTouchInfo) {
        // Markers can be changed only once the boxes have come back.
        if (!isProcessing()) return
        val x = info.imageX()
        val y = info.imageY()
        val hit = findResultAt(x, y)
        when {
            hit == null -> {
                val r = currentMinRadius()
                results.add(AiResult(RectF(x - r, y - r, x + r, y + r)).apply {
                    state = 1
                    downX = x
                    downY = y
                })
            }
            hit.state == 1 -> results.remove(hit)
            hit.state == 0 -> hit.state = 3
            else -> hit.state = 0
        }
        val copy = ResultState.getBitmap()?.copy(Bitmap.Config.ARGB_8888, true) ?: return
        drawResults(copy, results, StringDecoder.decode("QFAiWFNQIg=="), 0)
        show(copy, results.count { it.state != 3 })
    }

    private fun show(bitmap: Bitmap?, count: Int) {
        if (isFinishing || isDestroyed || bitmap == null) return
        marked = bitmap
        findViewById<PinchImageView>(R.id.iv_result_picture).setImageBitmap(bitmap)
        findViewById<TextView>(R.id.tv_result_count).text = getString(R.string.result_count, count)
    }
}
