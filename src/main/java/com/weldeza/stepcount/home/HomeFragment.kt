package com.weldeza.stepcount.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.common.PermissionCallback
import app.core.common.EventLogger
import app.account.bridge.AccountBridge
import app.result.CameraConfigFactory
import app.result.CameraConfigKey
import app.result.ResultTypeNames.nameOf
import app.module.ModuleLocator
import app.module.ModuleRegistry
import app.base.module.state.AccountObservable
import app.ui.base.BaseRefreshFragment
import app.config.AppConfig
import app.lifecycle.StringDecoder
import app.common.AppSettings
import com.weldeza.stepcount.R
import app.ui.widgets.SharedPrefs
import base.lib.permission.PermissionRequester
import com.weldeza.bridge.home.ResultType
import com.weldeza.bridge.paster.PasteManager
import app.context.AppContextHolder
import org.trade.template.tools.ToolsBoxManage
import app.ui.widget.CameraHostActivity
import app.ui.widget.GridMenuView
import tools.ToolHost

class HomeFragment : BaseRefreshFragment() {

    companion object {

        fun openSpirit(view: View) {
            EventLogger.track(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            ToolsBoxManage.goSpiritActivity(view.context)
        }

        fun openProtractor(fragment: HomeFragment, view: View) {
            EventLogger.track(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            fragment.checkPermissions(
                arrayOf(StringDecoder.decode("")),
                action = { ToolsBoxManage.goProtractorActivity(view.context) })
        }

        /**
         * 条件满足时直接执行操作，否则跳转到目标页面
         */
        private fun HomeFragment.launchResult(type: ResultType, action: (() -> Unit)?) {
            val go = ModuleRegistry.get(AccountBridge::class.java).isLoggedIn()
            val targetClazz: Class<*> = ModuleRegistry.get(AccountBridge::class.java).getTargetClass()
            if (go) {
                action?.invoke()
            } else {
                if (context is Activity) {
                    val intent = Intent(context, targetClazz)
                    intent.putExtra(StringDecoder.decode(""), 1)
                    intent.putExtra(StringDecoder.decode(""), type)
                    (context as Activity).startActivityForResult(intent, 1000)
                } else {
                    val intent = Intent(context, targetClazz)
                    intent.putExtra(StringDecoder.decode(""), 1)
                    intent.putExtra(StringDecoder.decode(""), type)
                    context?.startActivity(intent)
                }
            }
        }

        fun openTranslate(view: View) {
            CameraHostActivity.launch(
                view.context, CameraConfigFactory.create(com.weldeza.bridge.home.ResultType.TYPE_TRANSLATE),
                StringDecoder.decode("")
            )
            SharedPrefs.put(
                AppContextHolder.getContext(),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        }

        private fun HomeFragment.checkPermissions(ss: Array<String>, action: () -> Unit) {
            PermissionRequester.from(this).apply {
                request(ss)
                setCallback(PermissionCallback(action))
            }
        }

        @JvmStatic
        fun handlePermissions(action: () -> Unit, granted: List<String>, all: Boolean) {
            if (all) action()
        }

        fun openToolHost(view: View) {
            ToolHost.start(view.context)
        }


        fun openCommon(view: View) {
            CameraHostActivity.launch(
                view.context, CameraConfigFactory.create(com.weldeza.bridge.home.ResultType.TYPE_COMMON),
                StringDecoder.decode("")
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun onVisible() {
        super.onVisible()
        if (!ModuleRegistry.get(
                AccountBridge::class.java
            ).isLoggedIn()
        ) {
            showWelfareDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventLogger.log(StringDecoder.decode(""), null, null)
        initViews()
    }

    private fun initViews() {
        view?.findViewById<ImageView>(R.id.iv_spirit)?.setOnClickListener {
            openSpirit(it)
        }
        view?.findViewById<ImageView>(R.id.iv_protractor)?.setOnClickListener {
            openProtractor(this, it)
        }
        view?.findViewById<ImageView>(R.id.iv_translate)?.setOnClickListener {
            openTranslate(it)
        }

        view?.findViewById<ImageView>(R.id.iv_tool_box)?.setOnClickListener {
            openToolHost(it)
        }
        // 添加通用类
        view?.findViewById<ImageView>(R.id.iv_common)?.setOnClickListener {
            openCommon(it)
        }


        val secondaryList = arrayListOf(
            CameraConfigKey(
                CameraConfigFactory.create(
                    com.weldeza.bridge.home.ResultType.TYPE_GANGGUAN
                ), R.drawable.ic_home_gangguan
            ),
            CameraConfigKey(
                CameraConfigFactory.create(
                    com.weldeza.bridge.home.ResultType.TYPE_FLOWER
                ), R.drawable.ic_home_flower
            ),
            CameraConfigKey(
                CameraConfigFactory.create(
                    com.weldeza.bridge.home.ResultType.TYEP_YUANMU
                ), R.drawable.ic_home_yuanmu
            ),
            CameraConfigKey(
                CameraConfigFactory.create(
                    com.weldeza.bridge.home.ResultType.TYEP_FANGMU
                ), R.drawable.ic_home_fangmu
            ),
            CameraConfigKey(
                CameraConfigFactory.create(
                    com.weldeza.bridge.home.ResultType.TYEP_GANGJIN
                ), R.drawable.ic_home_gangjin
            ),
            CameraConfigKey(
                CameraConfigFactory.create(
                    com.weldeza.bridge.home.ResultType.TYEP_YAOWAN_KELI
                ), R.drawable.ic_home_yaowan_keli
            ),
        )
        view?.findViewById<GridMenuView>(R.id.grid_secondary)?.setNewDataList(secondaryList)


        view?.findViewById<GridMenuView>(R.id.grid_secondary)?.setOnItemClickListener {
            launchResult(it.resultPage.type) {
                if (activity == null) return@launchResult
                if (activity?.isDestroyed == true || activity?.isFinishing == true) return@launchResult
                EventLogger.track(
                    StringDecoder.decode(""),
                    nameOf(it.resultPage)
                )
                CameraHostActivity.launch(
                    requireActivity(),
                    CameraConfigFactory.create(it.resultPage.type),
                    StringDecoder.decode("")
                )
                SharedPrefs.put(
                    AppContextHolder.getContext(),
                    StringDecoder.decode(""),
                    nameOf(it.resultPage)
                )
            }

            SharedPrefs.put(
                AppContextHolder.getContext(),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        }

        val mainList = arrayListOf(
            CameraConfigKey(
                CameraConfigFactory.create(
                    com.weldeza.bridge.home.ResultType.TYPE_MEASURE
                ), R.drawable.ic_home_measure
            ),
            CameraConfigKey(
                CameraConfigFactory.create(
                    com.weldeza.bridge.home.ResultType.TYPE_MULTIPLE_BODY
                ), R.drawable.ic_home_multiple_body
            ),
            CameraConfigKey(
                CameraConfigFactory.create(
                    com.weldeza.bridge.home.ResultType.TYPE_VEGETABLES
                ), R.drawable.ic_home_vegetables
            ),
            CameraConfigKey(
                CameraConfigFactory.create(
                    com.weldeza.bridge.home.ResultType.TYPE_ANIMAL
                ), R.drawable.ic_home_animal
            ),
            CameraConfigKey(
                CameraConfigFactory.create(
                    com.weldeza.bridge.home.ResultType.TYPE_WORD_NET_PHOTO
                ), R.drawable.ic_home_word_net_photo
            ),
            CameraConfigKey(
                CameraConfigFactory.create(
                    com.weldeza.bridge.home.ResultType.TYPE_CAR
                ), R.drawable.ic_home_car
            ),
            CameraConfigKey(
                CameraConfigFactory.create(
                    com.weldeza.bridge.home.ResultType.TYPE_QR_CODE
                ), R.drawable.ic_home_qr_code
            ),
            CameraConfigKey(
                CameraConfigFactory.create(
                    com.weldeza.bridge.home.ResultType.TYPE_LOGO
                ), R.drawable.ic_home_logo
            ),
            CameraConfigKey(
                CameraConfigFactory.create(
                    com.weldeza.bridge.home.ResultType.TYPE_DECIBEL
                ), R.drawable.ic_home_decibel
            ),
            CameraConfigKey(
                CameraConfigFactory.create(
                    com.weldeza.bridge.home.ResultType.TYPE_RULER
                ), R.drawable.ic_home_ruler
            ),
        )
        view?.findViewById<GridMenuView>(R.id.grid_main)?.setNewDataList(mainList)
        view?.findViewById<GridMenuView>(R.id.grid_main)?.setOnItemClickListener {
            if (activity == null) return@setOnItemClickListener
            if (activity?.isDestroyed == true || activity?.isFinishing == true) return@setOnItemClickListener
            EventLogger.track(
                StringDecoder.decode(""),
                nameOf(it.resultPage)
            )
            if (it.resultPage.type == ResultType.TYPE_MEASURE) {
                ToolsBoxManage.goSmartMeasureActivity(requireContext())
                return@setOnItemClickListener
            }
            if (it.resultPage.type == ResultType.TYPE_DECIBEL) {
                if (!ModuleLocator.get(AccountObservable::class.java).isActive()) checkPermissions(
                    arrayOf(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    ),
                    action = {
                        ToolsBoxManage.goDecibelActivity(requireContext())
                    })
                return@setOnItemClickListener
            }
            if (it.resultPage.type == ResultType.TYPE_RULER) {
                checkPermissions(
                    arrayOf(StringDecoder.decode("")),
                    action = {
                        ToolsBoxManage.goGuaHuaActivity(requireContext())
                    })
                return@setOnItemClickListener
            }
            CameraHostActivity.launch(
                requireActivity(),
                CameraConfigFactory.create(it.resultPage.type),
                StringDecoder.decode("")
            )
            SharedPrefs.put(
                AppContextHolder.getContext(),
                StringDecoder.decode(""),
                nameOf(it.resultPage)
            )
            SharedPrefs.put(
                AppContextHolder.getContext(),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            SharedPrefs.put(
                AppContextHolder.getContext(), StringDecoder.decode(""),
                if (nameOf(
                        it.resultPage
                    ) == StringDecoder.decode("")
                ) StringDecoder.decode("") else StringDecoder.decode(
                    ""
                )
            )
        }
    }

    private fun showWelfareDialog() {
        context?.let {
            val token = AppConfig.getToken()
            val needLogin = token?.split(',')?.get(2) == StringDecoder.decode("")
            if (PasteManager.INSTANCE.isShowAd() && needLogin) {
                ModuleRegistry.get(AccountBridge::class.java).showLoginDialog(
                    it,
                    {
                        val matched = AppConfig.getToken()?.split(',')?.get(4) == StringDecoder.decode("")
                        if (PasteManager.INSTANCE.isShowAd() && !matched) {

                        }
                    }, {

                    })
                AppSettings.instance.setFlag()
            }
        }

    }
}
