package app.ui.widget

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.GsonHelper
import app.result.ResultState
import app.ui2.ScoreListAdapter
import com.weldeza.stepcount.R
import com.weldeza.stepcount.common_ui.widget.dialog.LoadingDialog
import com.weldeza.stepcount.home.CommonResultActivity
import com.weldeza.stepcount.home.data.Common
import com.weldeza.stepcount.home.data.ImageSingleResult

/**
 * Result page of the flower type: the picture, the names found with their scores, and the
 * description of the best match.
 */
class ImageResultActivity : CommonResultActivity() {

    private var loadingDialog: LoadingDialog? = null
    private val adapter = ScoreListAdapter(false)

    override fun getLayoutId(): Int = R.layout.activity_image_result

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
        findViewById<ImageView>(R.id.iv_result_picture).setImageBitmap(ResultState.getBitmap())
        findViewById<RecyclerView>(R.id.rv_result_list).apply {
            layoutManager = LinearLayoutManager(this@ImageResultActivity)
            adapter = this@ImageResultActivity.adapter
        }
    }

    override fun onResult(text: String?) {
        super.onResult(text)
        if (isFinishing || isDestroyed) return
        val result = runCatching { GsonHelper.fromJson(text, ImageSingleResult::class.java) }.getOrNull()
        val list = result?.result
        if (list.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_result_empty).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_result_list).visibility = View.GONE
            return
        }
        list.sortByDescending { it.score }
        findViewById<TextView>(R.id.tv_result_description).text = list[0].baike_info?.description
        adapter.setNewInstance(list.map { Common(it.score, keyword = it.name) }.toMutableList())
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
}
