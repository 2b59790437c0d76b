/*
 * Shows a picture taken from ResultState and a list of scored entries parsed from a JSON string,
 * with a loading dialog until data arrives. The class is a subclass of CommonResultActivity.
 * initViews shows the dialog, and onCreate binds the list to one lazily built ScoreListAdapter and
 * wires the buttons. onResult picks a parse model by the current config's result page type, sorts
 * the parsed entries highest score first with the two comparators, converts them to Common items
 * and hands them to the adapter. onDataLoaded or onDestroy dismisses the dialog, and retryCount
 * limits how often the retry button can reload data.
 */
package app.ui.widget

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.module.state.AccountObservable
import app.common.LayoutIds
import app.common.ViewIds
import app.lifecycle.StringDecoder
import app.base.module.login.LoginBridge
import app.module.ModuleLocator
import app.network.GsonHelper
import app.result.ResultState
import app.toast.ToastShower
import app.ui.widgets.SharedPrefs
import app.ui2.ScoreListAdapter
import com.weldeza.bridge.home.ResultType
import com.weldeza.stepcount.common_ui.widget.dialog.LoadingDialog
import com.weldeza.stepcount.home.CommonResultActivity
import com.weldeza.stepcount.home.data.Common
import com.weldeza.stepcount.home.data.ImageResult
import com.weldeza.stepcount.home.data.MultiResult
import com.weldeza.stepcount.home.data.WineResult
import java.util.Collections

/**
 * Overrides the base hooks initViews, onResult and onDataLoaded; currentConfig, initData and
 * onBitmapReady are called here but not defined in this class.
 */
class ResultPageActivity : CommonResultActivity() {

    /**
     * Created and shown in initViews; onDataLoaded and onDestroy both dismiss it and set it to
     * null, so whichever runs second finds null and its safe call does nothing.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Counts reloads requested from the retry button; it is never reset, so the limit in
     * onRetryClick applies across the whole life of this activity.
     */
    private var retryCount = 0
    /**
     * Built on first access from an int read through SharedPrefs; the flag is true only when that
     * value equals 1, and any other stored or default value gives false.
     */
    private val adapterLazy = lazy {
        val enabled = SharedPrefs.get(this, StringDecoder.decode("CkUWDQc="), StringDecoder.decode("Ug==")) == 1
        ScoreListAdapter(enabled)
    }

    /**
     * Delegates to adapterLazy, so every read returns the single instance created there.
     */
    val adapter: ScoreListAdapter by adapterLazy


    override fun getLayoutId(): Int = LayoutIds.activityResult

    /**
     * Shows the loading dialog only while the activity is neither finishing nor destroyed, because
     * showing a dialog on a window that is going away can fail.
     */
    override fun initViews() {
        super.initViews()
        if (!isFinishing && !isDestroyed) {
            loadingDialog = LoadingDialog(this)
            loadingDialog?.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        val tutorialLister = findViewById<RecyclerView>(ViewIds.rvResult)
        // Reading adapter here creates the lazy ScoreListAdapter, so the list is bound to the same
        // instance that onResult later fills.
        tutorialLister?.apply {
            layoutManager = LinearLayoutManager(this@ResultPageActivity)
            adapter = this@ResultPageActivity.adapter
        }

        val typeName = findViewById<TextView>(ViewIds.tvTitle)
        // With no config the title is null, and setText(null) leaves the view empty.
        typeName.setText(currentConfig()?.title)
        
        // The same ResultState bitmap is read again by onRetryClick when it reruns onBitmapReady.
        findViewById<ImageView>(ViewIds.ivPicture)?.setImageBitmap(ResultState.getBitmap())
        
        findViewById<ImageView>(ViewIds.ivHome)?.setOnClickListener(
            this::onCameraClick
        )
        findViewById<LinearLayout>(ViewIds.llBack)?.setOnClickListener(
            this::onBackClick
        )
        findViewById<TextView>(ViewIds.tvRetry).setOnClickListener(
            this::onRetryClick
        )
    }

    /**
     * When the AccountObservable reports visible, opens the class supplied by LoginBridge,
     * otherwise MainActivity; finish is not called, so this activity stays on the back stack.
     */
    private fun onCameraClick(it: View) {
        val bridge = ModuleLocator.get(AccountObservable::class.java)
        val intent = if (bridge.isVisible()) {
            val loginBridge = ModuleLocator.get(LoginBridge::class.java)
            Intent(this, loginBridge.getTargetClass())
        } else {
            Intent(this, MainActivity::class.java)
        }
        startActivity(intent)
    }

    /**
     * Runs the default back handling first, then opens the same target that onCameraClick chooses
     * and finishes this activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        
        val bridge = ModuleLocator.get(AccountObservable::class.java)
        val intent = if (bridge.isVisible()) {
            val loginBridge = ModuleLocator.get(LoginBridge::class.java)
            Intent(this, loginBridge.getTargetClass())
        } else {
            Intent(this, MainActivity::class.java)
        }
        startActivity(intent)
        finish()
    }

    /**
     * The on-screen back control only finishes and starts nothing, unlike onBackPressed.
     */
    private fun onBackClick(it: View) {
        finish()
    }

    /**
     * Picks a path by comparing the label now on the retry view with a fixed decoded string;
     * onResult overwrites that label on every empty or failure path, so the branch taken depends
     * on the last result.
     */
    private fun onRetryClick(it: View) {
        val retryText = findViewById<TextView>(ViewIds.tvRetry).text.toString()
        if (StringDecoder.decode("h4nZjc6uo9Pw0Nr0") == retryText) {
            // With no stored bitmap the press does nothing.
            val bitmap = ResultState.getBitmap()
            if (bitmap != null) {
                onBitmapReady(bitmap)
            }
        } else {
            // Allows three reloads: presses with retryCount 0, 1 and 2 reach initData and raise it
            // to 3, and the fourth press finds 3 > 2, shows a toast and returns.
            if (retryCount > 2) {
                ToastShower.show(
                    this,
                    StringDecoder.decode("i5nCjeudoczS3vDNjIrIjdiMrMbN0N/chbvmjfiIo+Hk3uv9i5nR")
                )
                return
            }
            retryCount++
            super.initData()
        }
    }

    /**
     * Dismisses the dialog here too in case onDataLoaded has not, so it does not outlive the
     * activity window.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.dismiss()
        loadingDialog = null
    }


    /**
     * Null or empty JSON, an empty result list and any exception all end in the same empty view;
     * otherwise a list of Common items reaches the adapter.
     */
    override fun onResult(json: String?) {
        super.onResult(json)
        // Results that arrive after the activity has begun finishing are dropped before any view
        // is touched.
        if (isFinishing || isDestroyed) {
            return
        }
        if (json.isNullOrEmpty()) {
            // Only this path also hides the retry view; the other empty paths leave its visibility
            // unchanged.
            findViewById<TextView>(ViewIds.tvRetry)?.visibility = View.GONE
            findViewById<TextView>(ViewIds.tvEmpty).visibility = View.VISIBLE
            findViewById<RecyclerView>(ViewIds.rvResult).visibility = View.GONE
            findViewById<TextView>(ViewIds.tvRetry).setText(StringDecoder.decode("irHJjvWGrObU08v+hI3Xjv2q"))

            return
        }
        // Any parse or binding exception shows the empty view instead of the list. A return
        // inside the inline block leaves onResult itself.
        runCatching {
            // A null config or result page makes the type null, which matches no case. Like any
            // type without a case, it falls to else and leaves the adapter unchanged.
            when (currentConfig()?.resultPage?.type) {
                ResultType.TYPE_COMMON -> {
                    val commonResult = GsonHelper.fromJson(
                        json,
                        ImageResult::class.java
                    )
                    // Null and empty result lists are both treated as no result.
                    if (commonResult.result.isNullOrEmpty()) {
                        findViewById<TextView>(ViewIds.tvEmpty).visibility = View.VISIBLE
                        findViewById<RecyclerView>(ViewIds.rvResult).visibility = View.GONE
                        findViewById<TextView>(ViewIds.tvRetry).setText(StringDecoder.decode("irHJjvWGrObU08v+hI3Xjv2q"))

                        return
                    }
                    // Sorts in place before binding, so the adapter receives its items highest
                    // score first.
                    sortScores(commonResult)

                    // Passed through without conversion, since this list already holds Common
                    // items, as its use with CommonScoreComparator shows.
                    adapter.setNewInstance(commonResult.result)
                }
                ResultType.TYPE_MULTIPLE_BODY -> {
                    val multiResult = GsonHelper.fromJson(
                        json,
                        MultiResult::class.java
                    )
                    if (multiResult.result.isNullOrEmpty()) {
                        findViewById<TextView>(ViewIds.tvEmpty).visibility = View.VISIBLE
                        findViewById<RecyclerView>(ViewIds.rvResult).visibility = View.GONE
                        findViewById<TextView>(ViewIds.tvRetry).setText(StringDecoder.decode("irHJjvWGrObU08v+hI3Xjv2q"))
                        return
                    }
                    sortScores(multiResult)
                    // Each Multi becomes a Common with the entry's score and its name as keyword;
                    // map keeps the sorted order.
                    adapter.setNewInstance(multiResult.result.map { Common(it.score, keyword = it.name) }
                            .toMutableList())
                }
                ResultType.TYPE_CAR -> {
                    val multiResult = GsonHelper.fromJson(
                        json,
                        MultiResult::class.java
                    )
                    if (multiResult.result.isNullOrEmpty()) {
                        findViewById<TextView>(ViewIds.tvEmpty).visibility = View.VISIBLE
                        findViewById<RecyclerView>(ViewIds.rvResult).visibility = View.GONE
                        findViewById<TextView>(ViewIds.tvRetry).setText(StringDecoder.decode("irHJjvWGrObU08v+hI3Xjv2q"))
                        return
                    }
                    sortScores(multiResult)
                    adapter.setNewInstance(multiResult.result.map { Common(it.score, keyword = it.name) }
                            .toMutableList())
                }
                ResultType.TYPE_LOGO -> {
                    val multiResult = GsonHelper.fromJson(
                        json,
                        MultiResult::class.java
                    )
                    if (multiResult.result.isNullOrEmpty()) {
                        findViewById<TextView>(ViewIds.tvEmpty).visibility = View.VISIBLE
                        findViewById<RecyclerView>(ViewIds.rvResult).visibility = View.GONE
                        findViewById<TextView>(ViewIds.tvRetry).setText(StringDecoder.decode("irHJjvWGrObU08v+hI3Xjv2q"))
                        return
                    }
                    sortScores(multiResult)
                    // Here the Common score comes from probability rather than score; TYPE_FOOD
                    // does the same.
                    adapter.setNewInstance(multiResult.result.map { Common(it.probability, keyword = it.name) }
                            .toMutableList())
                }
                ResultType.TYPE_FRUIT -> {
                    val multiResult = GsonHelper.fromJson(
                        json,
                        MultiResult::class.java
                    )
                    if (multiResult.result.isNullOrEmpty()) {
                        findViewById<TextView>(ViewIds.tvEmpty).visibility = View.VISIBLE
                        findViewById<RecyclerView>(ViewIds.rvResult).visibility = View.GONE
                        findViewById<TextView>(ViewIds.tvRetry).setText(StringDecoder.decode("irHJjvWGrObU08v+hI3Xjv2q"))
                        return
                    }
                    sortScores(multiResult)
                    adapter.setNewInstance(multiResult.result.map { Common(it.score, keyword = it.name) }
                            .toMutableList())
                }

                ResultType.TYPE_VEGETABLES -> {
                    // Parsed as MultiResult despite the variable name, so the MultiResult overload
                    // of sortScores runs.
                    val commonResult = GsonHelper.fromJson(
                        json,
                        MultiResult::class.java
                    )
                    if (commonResult.result.isNullOrEmpty()) {
                        findViewById<TextView>(ViewIds.tvEmpty).visibility = View.VISIBLE
                        findViewById<RecyclerView>(ViewIds.rvResult).visibility = View.GONE
                        findViewById<TextView>(ViewIds.tvRetry).setText(StringDecoder.decode("irHJjvWGrObU08v+hI3Xjv2q"))
                        return
                    }
                    sortScores(commonResult)
                    adapter.setNewInstance(commonResult.result.map { Common(it.score, keyword = it.name) }
                            .toMutableList())
                }
                ResultType.TYPE_FOOD -> {
                    val multiResult = GsonHelper.fromJson(
                        json,
                        MultiResult::class.java
                    )
                    if (multiResult.result.isNullOrEmpty()) {
                        findViewById<TextView>(ViewIds.tvEmpty).visibility = View.VISIBLE
                        findViewById<RecyclerView>(ViewIds.rvResult).visibility = View.GONE
                        findViewById<TextView>(ViewIds.tvRetry).setText(StringDecoder.decode("irHJjvWGrObU08v+hI3Xjv2q"))
                        return
                    }
                    sortScores(multiResult)
                    adapter.setNewInstance(multiResult.result.map { Common(it.probability, keyword = it.name) }
                            .toMutableList())
                }
                ResultType.TYPE_ANIMAL -> {
                    val multiResult = GsonHelper.fromJson(
                        json,
                        MultiResult::class.java
                    )
                    if (multiResult.result.isNullOrEmpty()) {
                        findViewById<TextView>(ViewIds.tvEmpty).visibility = View.VISIBLE
                        findViewById<RecyclerView>(ViewIds.rvResult).visibility = View.GONE
                        findViewById<TextView>(ViewIds.tvRetry).setText(StringDecoder.decode("irHJjvWGrObU08v+hI3Xjv2q"))
                        return
                    }
                    sortScores(multiResult)
                    adapter.setNewInstance(multiResult.result.map { Common(it.score, keyword = it.name) }
                            .toMutableList())
                }
                ResultType.TYPE_PLANT -> {
                    val multiResult = GsonHelper.fromJson(
                        json,
                        MultiResult::class.java
                    )
                    if (multiResult.result.isNullOrEmpty()) {
                        findViewById<TextView>(ViewIds.tvEmpty).visibility = View.VISIBLE
                        findViewById<RecyclerView>(ViewIds.rvResult).visibility = View.GONE
                        findViewById<TextView>(ViewIds.tvRetry).setText(StringDecoder.decode("irHJjvWGrObU08v+hI3Xjv2q"))
                        return
                    }
                    sortScores(multiResult)
                    adapter.setNewInstance(multiResult.result.map { Common(it.score, keyword = it.name) }
                            .toMutableList())
                }
                ResultType.TYPE_RED_WINE -> {
                    val wineResult = GsonHelper.fromJson(json, WineResult::class.java)
                    // Only a null result counts as empty here, because there is no list to check.
                    if (wineResult.result == null) {
                        findViewById<TextView>(ViewIds.tvEmpty).visibility = View.VISIBLE
                        findViewById<RecyclerView>(ViewIds.rvResult).visibility = View.GONE
                        findViewById<TextView>(ViewIds.tvRetry).setText(StringDecoder.decode("irHJjvWGrObU08v+hI3Xjv2q"))
                        return
                    }
                    // Binds a single entry keyed by wineNameCn, with a fixed score of 0.8 whatever
                    // the response holds.
                    adapter.setNewInstance(
                        mutableListOf(
                            Common(
                                .8f,
                                keyword = wineResult.result.wineNameCn
                            )
                        )
                    )
                }
                else -> {}
            }
        }.onFailure {
            // Shows the same empty view as the no-result paths, so a parse error and an empty
            // answer look the same on screen.
            findViewById<TextView>(ViewIds.tvEmpty).visibility = View.VISIBLE
            findViewById<RecyclerView>(ViewIds.rvResult).visibility = View.GONE
            findViewById<TextView>(ViewIds.tvRetry).setText(StringDecoder.decode("irHJjvWGrObU08v+hI3Xjv2q"))
        }
    }

    /**
     * Both overloads sort the parsed list in place, descending by score with nulls last; scores
     * 0.3, 0.9, 0.5 become 0.9, 0.5, 0.3.
     */
    private fun sortScores(commonResult: ImageResult) {
        Collections.sort(commonResult.result, CommonScoreComparator())
    }

    private fun sortScores(multiResult: MultiResult) {
        Collections.sort(multiResult.result, MultiScoreComparator())
    }

    /**
     * Returns early when finishing and leaves the dialog to onDestroy; otherwise it dismisses the
     * dialog and clears the field so onDestroy has nothing left to do.
     */
    override fun onDataLoaded() {
        super.onDataLoaded()
        if (isFinishing || isDestroyed) {
            return
        }
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    companion object {
        /**
         * Decoded once, when the companion object is first initialized; internal limits its
         * visibility to this module.
         */
        internal val TAG = StringDecoder.decode("KlslDwZkIRsWWjApAEItHgpCPQ==")

    }

}
