package app.ui.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.petterp.floatingx.assist.FxGravity
import com.weldeza.bridge.paster.PasteManager
import com.weldeza.common_data.DisposableEventEntity

import kotlin.LazyThreadSafetyMode

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.account.bridge.AccountBridge
import app.base.module.state.AccountObservable
import app.activity.ActivityStack
import app.core.common.EventLogger
import app.common.AppSettings
import app.common.ColorIds
import app.common.DrawableIds
import app.common.LayoutIds
import app.common.StyleIds
import app.common.ViewIds
import app.config.AppConfig
import app.lifecycle.StringDecoder
import app.module.ModuleLocator
import app.module.ModuleRegistry
import app.toast.ResourceToastShower
import app.ui.main.SecureActivity
import app.ui.pager.FragmentTabSwitcher
import app.view.ViewHitTester
import com.petterp.floatingx.FloatingConfig

class MainActivity : SecureActivity(), TabBarView.TabSelectedListener {

    private lateinit var tabSwitcher: FragmentTabSwitcher

    private var tabBar: TabBarView? = null
    private var lastActiveTime = 0L
    private var splashLaunched = false

    private val dialog by lazy(LazyThreadSafetyMode.NONE) {
        FloatingConfig.Builder().apply {
            val screenWidth = resources.displayMetrics.widthPixels

            val margin = 200f
            val x = screenWidth - margin

            setGravity(FxGravity.RIGHT_OR_BOTTOM)
            setMargin(0f, 300f, 0f, 0f)
            setDraggable(true)
            setWidth(x)
            setLayout(LayoutIds.layout22)
            setClickListener { ModuleRegistry.get(AccountBridge::class.java).login(this@MainActivity) }
        }.build().attach(this)
    }

    private val timerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                StringDecoder.decode("") -> {
                    lastActiveTime = System.currentTimeMillis()
                    uiHandler.removeCallbacksAndMessages(null)
                }

                StringDecoder.decode("") -> {
                    uiHandler.removeCallbacksAndMessages(null)
                    val timeout = AppConfig.getSessionTimeout()
                    if (System.currentTimeMillis() - lastActiveTime >= timeout) {
                        uiHandler.sendEmptyMessageDelayed(MSG_CHECK, 100L)
                    }
                }

                StringDecoder.decode("") -> {
                    val top = ActivityStack.holder.getInstance().topActivity
                    if (top is MainActivity) {
                    }
                }
            }
        }
    }

    private val uiHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_CHECK) {
                val isLoggedIn = ModuleRegistry.get(AccountBridge::class.java).isLoggedIn()

                if (isLoggedIn) {
                    return
                }

                val result = AppConfig.getToken()
                    ?.split(',')?.get(1)

                if (result != StringDecoder.decode("")) {
                    return
                }

                splashLaunched = true
                ActivityStack.holder.getInstance().setLocked(true)
                PasteManager.INSTANCE.goSplashActivity(this@MainActivity, true)
                overridePendingTransition(0, 0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.layout9)

        EventBus.getDefault().register(this)

        setupTabs()

        AppSettings.instance.setOption(false)

        registerTimerReceiver()

        findViewById<FrameLayout>(ViewIds.viewId135).post {
            showDialog()
        }

        //导航事件判断
        if (PasteManager.INSTANCE.isDisposable() && findViewById<FrameLayout>(ViewIds.viewId135) != null) {
            findViewById<FrameLayout>(ViewIds.viewId135).postDelayed({
                handleIntent(intent)
            }, 1000)
        }

    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val x = ev.rawX
            val y = ev.rawY

            val bottomBar = findViewById<View>(ViewIds.viewId134)

            val isTouchBottomBar = ViewHitTester.INSTANCE.hitTest(bottomBar, x.toInt(), y.toInt())
            if (!isTouchBottomBar) {
                val showDialog = AppConfig.isTestMode()

                //弹窗登录
                if (!ModuleRegistry.get(AccountBridge::class.java).isLoggedIn() && showDialog) {
                    val activityClass: Class<*> = ModuleRegistry.get(AccountBridge::class.java).getTargetClass()
                    startActivity(Intent(this, activityClass).apply { putExtra(StringDecoder.decode(""), 1) })
                    return true
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            ModuleRegistry.get(AccountBridge::class.java).isLoggedIn()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        setIntent(intent)

        applyTabExtras(getIntent())

        // 处理导航事件
        if (PasteManager.INSTANCE.isDisposable()) {
            handleIntent(intent)
        }
    }

    private fun handleIntent(intent: Intent?) {
        if (intent?.getBooleanExtra(StringDecoder.decode(""), false) == true) {
            ModuleLocator.get(AccountBridge::class.java).login(this@MainActivity)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(
            StringDecoder.decode(""),
            null
        )
    }

    override fun onBackPressed() {
        ActivityStack.holder.getInstance().debounce(3000L) { ResourceToastShower.show(this@MainActivity, StyleIds.style5, 0) }
    }

    override fun onStart() {
        super.onStart()
    }

    // 显示登录弹窗
    private fun showDialog() {
        dialog.show()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun receiveSoundRecongnizedmsg(msgEvent: DisposableEventEntity) {

        var isIfLogin = ModuleLocator.get(AccountBridge::class.java).isLoggedIn()
        val isPending = ModuleLocator.get(AccountObservable::class.java).isPending()

        if (PasteManager.INSTANCE.isDisposable() && isIfLogin && isPending) {
            ModuleLocator.get(AccountBridge::class.java).login(this@MainActivity)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(timerReceiver)
        uiHandler.removeCallbacksAndMessages(null)
    }

    override fun onTabSelected(index: Int) {
        tabSwitcher.onTabSelected(index)
    }

    private fun applyTabExtras(intent: Intent) {
        // 从Intent中获取跳转参数并执行跳转
        val extras = intent.extras
        openTab(
            extras?.getInt(EXTRA_TAB_INDEX, -1) ?: -1,
            extras?.getInt(EXTRA_PAGE_INDEX, -1) ?: -1,
            extras?.getInt(EXTRA_TAB_STYLE, 0x10) ?: 0x10
        )
    }

    // 核心跳转函数：统一处理所有Tab跳转逻辑
    private fun openTab(tabIndex: Int, pageIndex: Int = -1, tabStyle: Int = 0x10) {
        // 1. 转换有效tabIndex
        val targetTab = when (tabIndex) {
            0 -> {
                EventLogger.log(StringDecoder.decode(""))
                0
            }

            1 -> {
                EventLogger.log(StringDecoder.decode(""))
                1
            }

            2 -> {
                2
            }

            3 -> {
                EventLogger.log(StringDecoder.decode(""))
                3
            }

            else -> -1
        }

        // 2. 切换一级Tab（如果有效）
        if (targetTab != -1 && tabSwitcher.currentIndex != targetTab) {
            tabSwitcher.onTabSelected(targetTab)
            tabBar?.setCurrentItem(targetTab)
        }
    }

    private fun setupTabs() {
        tabBar = findViewById(ViewIds.viewId134)
        tabBar?.setItems(
            arrayOf(
                TabBarView.TabItem(
                    DrawableIds.drawable1,
                    DrawableIds.drawable2,
                    ColorIds.color1,
                    ColorIds.color2,
                    StyleIds.style1
                ),
                TabBarView.TabItem(
                    DrawableIds.drawable6,
                    DrawableIds.drawable5,
                    ColorIds.color1,
                    ColorIds.color2,
                    StyleIds.style2
                ),
                TabBarView.TabItem(
                    DrawableIds.drawable3,
                    DrawableIds.drawable4,
                    ColorIds.color1,
                    ColorIds.color2,
                    StyleIds.style3
                )
            )
        )

        tabSwitcher = FragmentTabSwitcher(this, ViewIds.viewId135, 4)
        tabSwitcher.fragmentFactory = TabFragmentFactory

        tabBar?.setSelectedTabListener(this)
        tabBar?.setCurrentItem(0)
        openTab(0)
    }

    private fun registerTimerReceiver() {
        val filter = IntentFilter().apply {
            addAction(StringDecoder.decode(""))
            addAction(StringDecoder.decode(""))
            addAction(StringDecoder.decode(""))
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(timerReceiver, filter)
    }


    companion object {
        @JvmField
        val EXTRA_TAB_INDEX = StringDecoder.decode("")
        @JvmField
        val EXTRA_PAGE_INDEX = StringDecoder.decode("")
        @JvmField
        val EXTRA_TAB_STYLE = StringDecoder.decode("")
        private val TAG = StringDecoder.decode("")
        private const val MSG_CHECK = 0x10003
    }

}
