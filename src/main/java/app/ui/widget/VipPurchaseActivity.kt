package app.ui.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weldeza.bridge.home.ResultType
import com.weldeza.bridge.paster.PasteManager
import com.weldeza.stepcount.common_ui.widget.dialog.LoadingDialog
import com.weldeza.stepcount.mine.PurchaseAgreementDialog
import com.weldeza.stepcount.mine.api.VipGoods
import com.weldeza.stepcount.mine.mine.MineLuckyUserDialog
import com.weldeza.stepcount.mine.mine.MineVipViewModel

import app.core.common.EventLogger
import app.module.ModuleLocator
import app.module.ModuleRegistry
import app.result.ResultNavigator
import app.result.ResultTypeNames
import app.base.module.state.AccountObservable
import app.base.module.login.LoginBridge
import app.core.common.ext.LiveDataExtKt.observe
import app.base.data.source.RepositoryProvider
import app.config.AppConfig
import app.ui.main.SecureActivity
import app.ui.dialog.ViewDialog
import app.vip.ui.AgreementPopup
import app.vip.ui.AppPrefs
import app.vip.ui.ClickThrottle
import app.vip.ui.DrawableRes2
import app.vip.ui.IdRes2
import app.vip.ui.ImageAdapter
import app.vip.ui.LayoutRes2
import app.vip.ui.ParentTouchListener
import app.network.util.NetworkUtils
import app.auth.ui.AuthHelper
import ui.LoadingDialog2
import ui.VipGoodsAdapter
import app.lifecycle.StringDecoder
import app.toast.ToastShower

import ucd.push.support.CloudConfig
import app.context.AppContextHolder

class VipPurchaseActivity : SecureActivity() {

    companion object {
        fun start(context: Context, source: String) {
            val intent = Intent(context, VipPurchaseActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), source)
            }
            context.startActivity(intent)
        }
    }

    // ── ViewModel ────────────────────────────────────────────────
    private val viewModel: MineVipViewModel by ViewModelLazy(
        MineVipViewModel::class,
        { viewModelStore },
        { RepositoryProvider.INSTANCE.getViewModelFactory(this) }
    )

    private var launchMode = StringDecoder.decode("")
    private var resultType: ResultType? = null
    private var entrySource = 0

    private var bannerPosition = 0
    private val mainHandler = Handler()
    private var promoText = ""
    // UI
    private val goodsAdapter by lazy { VipGoodsAdapter(adapterStyle) }
    private val bannerImages = arrayListOf(
        DrawableRes2.drawable06, DrawableRes2.drawable07, DrawableRes2.drawable08
    )
    private var adapterStyle = 0

    // 选中的订阅商品
    private var selectedGoods: VipGoods? = null
    // 是否选择了试用商品
    private var isTrial = false
    private var payType = StringDecoder.decode("")
    // 商品列表加载成功后为 true
    private var agreementChecked = true

    // 弹框
    private var popupDialog: ViewDialog? = null
    private var loadingDialog: LoadingDialog? = null
    private var timeoutHandler: Handler? = null
    private var timeoutRunnable: Runnable? = null

    // ── 生命周期 ─────────────────────────────────────────────────

    override fun onBackPressed() {
        when {
            !AuthHelper.authEnabled -> showLuckyUserDialog()
            launchMode == StringDecoder.decode("") -> {
                popupDialog?.dismiss()
                super.onBackPressed()
            }
            else -> navigateToHome(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes2.layout07)

        launchMode = intent.getStringExtra(StringDecoder.decode("")) ?: StringDecoder.decode("")
        resultType = intent.getSerializableExtra(StringDecoder.decode("")) as? ResultType
        entrySource = intent.getIntExtra(StringDecoder.decode(""), 0)

        // 打点
        EventLogger.log(
            if (launchMode == StringDecoder.decode("")) StringDecoder.decode("") else StringDecoder.decode(""),
            resultType?.let { ResultTypeNames.nameOf(it) }, null
        )

        // 用户协议勾选状态
        AppPrefs.init()
        findViewById<ImageView>(IdRes2.view05)?.isSelected = AppConfig.isSessionEnabled
        findViewById<ImageView>(IdRes2.view05)?.setOnClickListener { it.isSelected = !it.isSelected }

        // 关闭按钮
        findViewById<ImageView>(IdRes2.view07)?.setOnClickListener {
            if (viewModel.isCycleGood(selectedGoods?.goodsId ?: "")) {
                exitWithCheck()
            } else {
                showPopupDialog()
            }
            EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), getPayTypeName())
        }

        // 购买/重试按钮
        findViewById<TextView>(IdRes2.view43)?.setOnClickListener {
            if (ClickThrottle.isFastClick()) return@setOnClickListener
            if (!agreementChecked) {
                showLoading()
                viewModel.loadGoodsList()
                return@setOnClickListener
            }

            if (payType == StringDecoder.decode("") && !NetworkUtils.isNetworkConnected(this)) {
                ToastShower.show(this, StringDecoder.decode(""))
            }

            val goods = selectedGoods ?: return@setOnClickListener
            if (!(findViewById<ImageView>(IdRes2.view05)).isSelected) {
                AgreementPopup(this, {
                    (findViewById<ImageView>(IdRes2.view05)).isSelected = true
                    purchaseGoods(goods)
                }, StringDecoder.decode(""), launchMode).show()
                return@setOnClickListener
            }
            purchaseGoods(goods)
        }

        // 支付方式切换
        findViewById<RadioGroup>(IdRes2.view14)?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                IdRes2.view13 -> payType = StringDecoder.decode("")
                IdRes2.view12 -> payType = StringDecoder.decode("")
            }
        }

        // 会员协议
        findViewById<TextView>(IdRes2.view56)?.setOnClickListener { view ->
            val url = PasteManager.INSTANCE.getVipPrivacyAgreement()
            val loginBridge = ModuleLocator.get(LoginBridge::class.java)
            if (ModuleLocator.get(AccountObservable::class.java).isActive()) {
                startActivity(Intent(StringDecoder.decode(""), Uri.parse(url)))
            } else {
                loginBridge.openUrl(view.context, StringDecoder.decode(""), url, false)
            }
        }

        // 应用配置文案
        AppConfig.textSize.also { size ->
            runCatching { findViewById<TextView>(IdRes2.view37)?.setTextSize(size.toInt().toFloat()) }
        }
        AppConfig.serverUrl.also { url ->
            if (url.isNotEmpty()) findViewById<TextView>(IdRes2.view37)?.text = url
        }
        AppConfig.getChannel().also { channel ->
            promoText = channel
            if (channel.isNotEmpty()) findViewById<TextView>(IdRes2.view43)?.text = channel
        }

        setupGoodsList()
        loadConfig()
        observeViewModel()

        EventLogger.log(StringDecoder.decode(""))
    }

    override fun onDestroy() {
        super.onDestroy()
        bannerRunnable?.let { mainHandler.removeCallbacks(it); mainHandler.removeCallbacksAndMessages(null) }
        timeoutRunnable?.let { timeoutHandler?.removeCallbacks(it); timeoutHandler?.removeCallbacksAndMessages(null) }
    }

    // ── 购买 ─────────────────────────────────────────────────────

    private fun exitWithCheck() {
        when {
            !AuthHelper.authEnabled -> showLuckyUserDialog()
            launchMode == StringDecoder.decode("") -> { popupDialog?.dismiss(); setResult(RESULT_OK); finish() }
            else -> navigateToHome(true)
        }
    }

    private fun navigateToHome(showAd: Boolean = false) {
        startActivity(Intent(this, ModuleRegistry.get(ResultNavigator::class.java).getMainActivity()).apply {
            putExtra(StringDecoder.decode(""), showAd)
        })
        finish()
    }

    /** 发起购买，判断二次确认协议 */
    private fun purchaseGoods(goods: VipGoods) {
        val purchased = viewModel.isCycleGood(goods.goodsId)
        if (purchased) {
            tryPurchase(purchased, goods, StringDecoder.decode(""))
        } else {
            viewModel.buy(this, payType.toInt(), goods.goodsId)
        }
        EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), getPayTypeName())

        if (entrySource == 0 || entrySource == 1) {
            val srcPos = if (entrySource == 0) "BV82GxdpNB0RVSwJEFMbGAJRIQ==" else "F1cmNxNDNgsLVzcNPEYlDwY="
            EventLogger.log(StringDecoder.decode(srcPos), StringDecoder.decode(""), getPayTypeName())
        }

        val isVipPurchase = launchMode == StringDecoder.decode("")
        val eventId = if (isVipPurchase) StringDecoder.decode("") else StringDecoder.decode("")
        EventLogger.log(eventId, resultType?.let { ResultTypeNames.nameOf(it) }, getPayTypeLabel())
    }

    /** 二次确认：按云控开关弹出确认框，否则直接购买 */
    private fun tryPurchase(purchased: Boolean, goods: VipGoods?, source: String) {
        if (CloudConfig.getCloudValue(StringDecoder.decode(""), 0) == 1) {
            if (goods != null) showPurchaseAgreement(purchased, goods, source)
        } else {
            if (goods != null) goods.goodsId?.let { viewModel.buy(this, StringDecoder.decode("").toInt(), it) }
        }
    }

    // ── UI 辅助 ─────────────────────────────────────────────────

    private fun showPurchaseAgreement(purchased: Boolean, goods: VipGoods, source: String) {
        PurchaseAgreementDialog(this, goods, purchased, {
            viewModel.buy(this, StringDecoder.decode("").toInt(), goods.goodsId)
        }, {}, source, launchMode).show()
    }

    private fun getPayTypeName(): String = if (payType == StringDecoder.decode("")) StringDecoder.decode("") else StringDecoder.decode("")

    private fun getPayTypeLabel(): String = if (payType == StringDecoder.decode("")) StringDecoder.decode("") else StringDecoder.decode("")

    private fun showLoading() { if (loadingDialog == null) loadingDialog = LoadingDialog(this, StringDecoder.decode("")); loadingDialog?.show() }

    private fun dismissLoading() { loadingDialog?.dismiss(); loadingDialog = null }

    private fun showPopupDialog() { popupDialog = LoadingDialog2(this, { startTimeout() }); popupDialog?.show() }

    private fun startTimeout() {
        timeoutHandler = Handler(Looper.getMainLooper())
        timeoutRunnable = Runnable {
            when {
                launchMode == StringDecoder.decode("") || launchMode != StringDecoder.decode("") -> navigateToHome()
                else -> { popupDialog?.dismiss(); setResult(RESULT_OK); finish() }
            }
        }
        timeoutHandler?.postDelayed(timeoutRunnable!!, 10000L)
        if (AppConfig.getToken()?.split(',')?.get(3) == StringDecoder.decode("")) return
    }

    private fun showLuckyUserDialog() {
        val goods = viewModel.findCycleGoods() ?: return
        launchMode == StringDecoder.decode("")
        MineLuckyUserDialog(this, goods, {
            val purchased = viewModel.isCycleGood(goods.goodsId)
            findViewById<ImageView>(IdRes2.view05)?.isSelected = true
            if (purchased) {
                tryPurchase(purchased, goods, StringDecoder.decode(""))
            } else {
                viewModel.buy(this, payType.toInt(), goods.goodsId)
            }
            if (entrySource == 0 || entrySource == 1) {
                val srcPos = if (entrySource == 0) "BV82GxdpNB0RVSwJEFMbGAJRIQ==" else "F1cmNxNDNgsLVzcNPEYlDwY="
                EventLogger.log(StringDecoder.decode(srcPos), StringDecoder.decode(""), getPayTypeName())
            }
        }, {
            if (PasteManager.INSTANCE.isShowAd()) showPopupDialog() else startTimeout()
        }, launchMode).show()
    }

    private fun setupGoodsList() {
        setupBannerAdapter()
        findViewById<RecyclerView>(IdRes2.view27).apply {
            layoutManager = LinearLayoutManager(this@VipPurchaseActivity, RecyclerView.HORIZONTAL, false)
            adapter = goodsAdapter
        }
        goodsAdapter.setOnItemClickListener { adapter, _, position ->
            selectedGoods = adapter.data[position] as? VipGoods
            EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), getPayTypeName())
            when {
                selectedGoods?.isTrial == 1 -> {
                    isTrial = true
                    EventLogger.log(StringDecoder.decode(""), resultType?.let { ResultTypeNames.nameOf(it) }, getPayTypeLabel())
                }
                else -> {
                    val prefix = when {
                        selectedGoods?.goodsName?.contains(StringDecoder.decode("")) == true -> StringDecoder.decode("")
                        selectedGoods?.goodsName?.contains(StringDecoder.decode("")) == true -> StringDecoder.decode("")
                        else -> null
                    }
                    prefix?.let {
                        isTrial = false
                        EventLogger.log(it, resultType?.let { t -> ResultTypeNames.nameOf(t) }, getPayTypeLabel())
                    }
                }
            }
            (adapter as? VipGoodsAdapter)?.setSelectedPosition(position)
            refreshTrialButtons()
        }
    }

    private fun refreshTrialButtons() {
        val id = selectedGoods?.goodsId ?: ""
        if (viewModel.isCycleGood(id)) {
            findViewById<RadioButton>(IdRes2.view12).visibility = View.GONE
            findViewById<RadioButton>(IdRes2.view13).isChecked = true
        } else {
            findViewById<RadioButton>(IdRes2.view12).visibility = View.VISIBLE
        }
    }

    private fun setupBannerAdapter() {
        val bannerAdapter: BaseQuickAdapter<Int, BaseViewHolder> = ImageAdapter()
        bannerAdapter.setList(bannerImages)
        findViewById<RecyclerView>(IdRes2.view22)?.adapter = bannerAdapter
        startBannerScroll()
    }

    private var bannerRunnable: Runnable? = null

    private fun startBannerScroll() {
        PagerSnapHelper().attachToRecyclerView(findViewById(IdRes2.view22))
        findViewById<RecyclerView>(IdRes2.view22)?.setOnTouchListener(ParentTouchListener())
        bannerRunnable = object : Runnable {
            override fun run() {
                if (bannerPosition > 2) {
                    bannerPosition = 0
                    findViewById<RecyclerView>(IdRes2.view22)?.scrollToPosition(0)
                } else {
                    findViewById<RecyclerView>(IdRes2.view22)?.smoothScrollToPosition(++bannerPosition)
                }
                mainHandler.postDelayed(this, 2000L)
            }
        }
        mainHandler.postDelayed(bannerRunnable!!, 1000L)
    }

    // ── 初始化 / ViewModel ─────────────────────────────────────

    private fun loadConfig() {
        showLoading()
        viewModel.loadGoodsList()
        noopUpdate()
    }

    private fun observeViewModel() {
        observe(this, viewModel.getGoodsLiveData()) { goodsList ->
            selectedGoods = goodsList.firstOrNull()
            val filteredGoods = goodsList.filter { it.extra != null && it.extra!!.isHidden == StringDecoder.decode("") }
            if (viewModel.isCycleGood(selectedGoods?.goodsId ?: "")) {
                EventLogger.log(StringDecoder.decode(""))
            }
            goodsAdapter.setList(filteredGoods)
            goodsAdapter.setSelectedPosition(0)
            refreshTrialButtons()
            agreementChecked = true
            dismissLoading()
            if (promoText.isNotEmpty()) findViewById<TextView>(IdRes2.view43)?.text = promoText
        }

        observe(this, viewModel.getGoodsFailLiveData()) { _ ->
            dismissLoading()
            ToastShower.show(AppContextHolder.getContext(), StringDecoder.decode(""))
            agreementChecked = false
            findViewById<TextView>(IdRes2.view43)?.text = StringDecoder.decode("")
        }

        observe(this, viewModel.rightsActiveLiveData) { _ ->
            EventLogger.log(StringDecoder.decode(""), getPayTypeName(), selectedGoods?.goodsId ?: "")
        }

        observe(this, viewModel.messageLiveData) { msg ->
            EventLogger.logEvent(StringDecoder.decode(""), getPayTypeName(), selectedGoods?.goodsId ?: "", msg ?: "", null, null, null, null, null, null, null, null)
        }

        observe(this, viewModel.dismissLiveData) { dismiss ->
            if (dismiss) {
                ToastShower.show(this, StringDecoder.decode(""))
                exitWithCheck()
            }
        }
    }

    private fun noopUpdate() = Unit
}
