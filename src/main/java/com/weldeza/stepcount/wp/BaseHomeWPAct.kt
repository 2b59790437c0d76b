package com.weldeza.stepcount.wp

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.core.common.EventLogger
import app.base.module.state.AccountObservable
import app.account.bridge.AccountBridge
import app.base.service.dispatch.Dispatcher
import app.module.ModuleLocator
import app.module.ModuleRegistry
import app.ui.main.SecureActivity
import app.ui.pager.FragmentTabSwitcher
import app.refresh.smart.layout.util.DensityUtil
import app.ui.theme.DefaultTabStyler
import app.ui.theme.LayoutIds
import app.ui.theme.SettingsHolder
import app.ui.theme.StyleIds
import app.ui.theme.TabStyler
import app.ui.theme.ViewIds
import app.config.AppConfig
import app.lifecycle.StringDecoder
import app.toast.ResourceToastShower
import com.petterp.floatingx.FloatingConfig
import com.petterp.floatingx.FloatingConfig.FloatingView
import com.petterp.floatingx.assist.FxGravity
import app.ui.widget.TabBarView

abstract class BaseHomeWPAct : SecureActivity(), TabBarView.TabSelectedListener {
    companion object {
        var agreed = false
        var callback: (() -> Unit)? = null
    }

    lateinit var tabSwitcher: FragmentTabSwitcher
    var tabBar: TabBarView? = null
    open var tabStyler: TabStyler? = null
    val floatingX: FloatingView by lazy(LazyThreadSafetyMode.NONE) {
        FloatingConfig.Builder().apply {
            val width = resources.displayMetrics.widthPixels - 200f
            setGravity(FxGravity.RIGHT_OR_BOTTOM)
            setOffsets(0f, 600f, 0f, 0f)
            setDraggable(true)
            setWidth(width)
            setLayout(LayoutIds.floatingLayout)

            bind {
                ModuleRegistry.get(AccountBridge::class.java).login(this@BaseHomeWPAct)
            }
        }.build().create(this)
    }

    // Back does not leave the screen; a hint is shown instead.
    override fun onBackPressed() {
        Dispatcher.mainHandler().post {
            ResourceToastShower.show(this, StyleIds.popTimeout, Toast.LENGTH_SHORT)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activityHome)
        initBottomBar()
        SettingsHolder.INSTANCE.setFlag(false)
        val accountObs = ModuleLocator.get(AccountObservable::class.java)
        EventLogger.log(
            StringDecoder.decode(""),
            when {
                accountObs.isReady -> StringDecoder.decode("")
                AppConfig.isFlagDisabled() -> StringDecoder.decode("")
                !accountObs.isBound -> StringDecoder.decode("")
                else -> StringDecoder.decode("")
            },
            when {
                accountObs.isSelected -> StringDecoder.decode("")
                accountObs.isEnabled -> StringDecoder.decode("")
                else -> null
            }
        )
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(getIntent())
    }

    override fun onTabSelected(position: Int) {
        tabSwitcher.onTabSelected(position)
        tabStyler?.applyBackground(tabBar, position)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(StringDecoder.decode(""), null)
    }

    fun selectTab(t: Int, s: Int, mode: Int) {
        val idx = when(t) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            else -> -1
        }
        if (idx != -1) {
            if (tabBar?.currentItem != idx) {
                tabSwitcher.onTabSelected(idx)
                tabBar?.currentItem = idx
            }
        }
    }

    fun handleIntent(intent: Intent) {
        val extras = intent.extras
        selectTab(
            extras?.getInt(StringDecoder.decode(""), -1) ?: -1,
            extras?.getInt(StringDecoder.decode(""), -1) ?: -1,
            extras?.getInt(StringDecoder.decode(""), 0x10) ?: 0x10
        )
    }

    fun showFloating() {
        floatingX.show()
    }

    fun initBottomBar() {
        val config = tabStyler ?: DefaultTabStyler().also { tabStyler = it }
        val fm = FragmentTabSwitcher(this, ViewIds.fragmentContainer, config.tabCount)
        fm.fragmentFactory = { position: Int -> config.createFragment(position) }
        fm.onTabSelected(0)
        tabSwitcher = fm
        tabBar = findViewById<TabBarView>(ViewIds.tabBar)?.apply {
            if(config.isEnabled) {
                setItems(config.createTabItems(agreed))
            }else {
                setItemsNoText(config.createTabItems(agreed))
            }
            setSelectedTabListener(this@BaseHomeWPAct)
            currentItem = 0
        }
        if(!config.isEnabled) {
            tabBar?.layoutParams?.height = DensityUtil.dpToPx(64f)
        }
        config.applyDefaultBackground(tabBar)
        tabBar?.post{ showFloating() }
    }
}
