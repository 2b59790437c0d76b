package com.weldeza.stepcount.mine.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.core.common.ext.LiveDataExtKt.observe
import app.base.data.source.RepositoryProvider
import app.core.common.EventLogger
import app.account.bridge.AccountBridge
import app.base.module.state.AccountObservable
import app.result.CameraConfigFactory
import app.result.CameraConfigKey
import app.result.ResultNavigator
import app.result.ResultTypeNames.nameOf
import app.module.ModuleLocator
import app.module.ModuleRegistry
import app.base.module.login.LoginBridge
import app.ui.base.BaseRefreshFragment
import app.toast.ToastShower
import app.lifecycle.StringDecoder
import app.vip.ui.AppPrefs
import app.vip.ui.ColorRes2
import app.vip.ui.DrawableRes2
import app.vip.ui.IdRes2
import app.vip.ui.LayoutRes2
import app.ui.theme.StyleIds
import app.auth.ui.AuthHelper
import app.auth.ui.RequestCallback
import ui.CopyDialog
import app.share.ShareHelper
import com.weldeza.bridge.home.ResultType
import com.weldeza.bridge.paster.PasteManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.ui.widget.GridMenuView
import app.ui.widget.IapH5Activity
import pages.MemberActivity
import app.ui.widget.ViewCachingActivity
import app.ui.widget.VipPurchaseActivity
import app.account.store.AccountStore
import app.context.AppContextHolder

class MineFragment : BaseRefreshFragment() {

    override fun getLayoutId(): Int = LayoutRes2.layout14
    override fun initData(savedInstanceState: Bundle?) {}

    private val viewModel by viewModels<MineViewModel> {
        RepositoryProvider.INSTANCE.getViewModelFactory(
            requireContext()
        )
    }

    private val logTag = StringDecoder.decode("")

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        updateUserInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventLogger.log(logTag, null, null)

        requireView().findViewById<TextView>(IdRes2.view31).setOnClickListener { openOrderPage(it) }
        requireView().findViewById<RelativeLayout?>(IdRes2.view19)?.setOnClickListener { openMemberPage(it) }
        requireView().findViewById<ImageView?>(IdRes2.view10)?.setOnClickListener { onVipBadgeClick(it) }
        requireView().findViewById<TextView?>(IdRes2.view55)?.setOnClickListener { showVipPurchase(it) }
        requireView().findViewById<RelativeLayout?>(IdRes2.view17)?.setOnClickListener { openPrivacyPolicy(it) }
        requireView().findViewById<RelativeLayout?>(IdRes2.view20)?.setOnClickListener { openUserAgreement(it) }
        requireView().findViewById<RelativeLayout?>(IdRes2.view15)?.setOnClickListener { shareApp(it) }
        requireView().findViewById<RelativeLayout>(IdRes2.view18).setOnClickListener { openCachingPage(it) }
        requireView().findViewById<TextView?>(IdRes2.view30)?.setText(AppContextHolder.getVersionName())
        requireView().findViewById<TextView?>(IdRes2.view34)?.setOnClickListener { showCopyDialog(it) }

        val list = arrayListOf(
                CameraConfigKey(
                   CameraConfigFactory.create(
                        ResultType.TYPE_GANGGUAN
                    ), DrawableRes2.drawable10
                ),
                CameraConfigKey(
                    CameraConfigFactory.create(
                        ResultType.TYEP_FANGMU
                    ), DrawableRes2.drawable09
                ),
                CameraConfigKey(
                    CameraConfigFactory.create(
                        ResultType.TYEP_YUANMU
                    ), DrawableRes2.drawable15
                ),
                CameraConfigKey(
                    CameraConfigFactory.create(
                        ResultType.TYEP_YAOWAN_KELI
                    ), DrawableRes2.drawable14
                ),
                CameraConfigKey(
                    CameraConfigFactory.create(
                        ResultType.TYEP_GANGJIN
                    ), DrawableRes2.drawable11
                ),
            CameraConfigKey(
                CameraConfigFactory.create(
                    ResultType.TYPE_FLOWER
                ), DrawableRes2.drawable12
            )
           )
            (requireView().findViewById<GridMenuView?>(IdRes2.gridMenu))?.setNewDataList(list)

            (requireView().findViewById<GridMenuView?>(IdRes2.gridMenu))?.setOnItemClickListener { item ->
                    navigateToResult(item.resultPage.type) {
                        if (activity == null || activity?.isDestroyed == true || activity?.isFinishing == true) {
                            return@navigateToResult
                        }
                        EventLogger.log(logTag, null, nameOf(item.resultPage))
                        ResultNavigator.ResultNavigatorDefaults.navigate(
                            ModuleRegistry.get(ResultNavigator::class.java),
                            requireActivity(),
                            CameraConfigFactory.create(item.resultPage.type),
                            StringDecoder.decode(""), null, 8, null
                        )
                    }
                }

        requireView().findViewById<TextView?>(IdRes2.view41)?.setOnClickListener { onLogin(it) }
        updateUserInfo()
        observeData()
    }

    private fun observeData() {
        observe(this, viewModel.bindWechatResult) { isLogin ->
            if (isLogin) updateUserInfo()
        }
    }

    private fun showVipPurchase(view: View) {
        activity?.let { act -> if (!AuthHelper.INSTANCE.isLoggedIn()) viewModel.bindWechat(act) }
    }

    private fun onLogin(view: View) {
        AuthHelper.INSTANCE.loginWithCallback(view.context, object : RequestCallback {
            override fun onSuccess(msg: String) {
                context?.let {
                    ToastShower.show(it, StringDecoder.decode(""), 0)
                    updateUserInfo()
                }
            }

            override fun onError(code: Int?, msg: String?) {}
            override fun onStart() {}
            override fun onFinish() {}
        })
        EventLogger.log(logTag, null, StringDecoder.decode(""))
    }

    private fun openOrderPage(view: View) {
        context?.let { ctx -> startActivity(Intent(ctx, IapH5Activity::class.java)) }
        EventLogger.log(logTag, null, StringDecoder.decode(""))
    }

    private fun openMemberPage(view: View) {
        context?.let { ctx -> startActivity(MemberActivity.createIntent(ctx)) }
    }

    private fun openCachingPage(view: View) {
        context?.let { ctx -> startActivity(Intent(ctx, ViewCachingActivity::class.java)) }
    }

    private fun showCopyDialog(view: View) {
        context?.let { ctx -> CopyDialog(ctx).show() }
        EventLogger.log(logTag, null, StringDecoder.decode(""))
    }

    private fun navigateToResult(type: ResultType, block: (() -> Unit)?) {
        val isLogin = ModuleRegistry.get(AccountBridge::class.java).isLoggedIn()
        val cls = ModuleRegistry.get(AccountBridge::class.java).getTargetClass()
        if (isLogin) block?.invoke()
        else {
            Intent(context, cls).apply {
                putExtra(StringDecoder.decode(""), 1)
                putExtra(StringDecoder.decode(""), type)
            }.let { context?.startActivity(it) }
        }
    }

    private fun openUserAgreement(view: View) {

        if (ModuleLocator.get(AccountObservable::class.java).isActive()){
            val uri = Uri.parse(PasteManager.INSTANCE.userAgreement)
            val intent = Intent(StringDecoder.decode(""), uri)
            activity?.startActivity(intent)

        }else{
         ModuleLocator.get(LoginBridge::class.java).openUrl(
            view.context,
             getString(StyleIds.userAgreementTitle),
            PasteManager.INSTANCE.userAgreement,
            false
        )

        }
    }

    private fun openPrivacyPolicy(view: View) {
        if (ModuleLocator.get(AccountObservable::class.java).isActive()){
            val uri = Uri.parse(PasteManager.INSTANCE.privacyAgreement)
            val intent = Intent(StringDecoder.decode(""), uri)
            activity?.startActivity(intent)
        }else{
            ModuleLocator.get(LoginBridge::class.java).openUrl(
                view.context,
                getString(StyleIds.privacyPolicyTitle),
                PasteManager.INSTANCE.privacyAgreement,
                false
            )
        }
    }

    private fun shareApp(view: View) {
        ShareHelper.share(hostActivity)
    }

    private fun onVipBadgeClick(view: View) {
        if (!AuthHelper.INSTANCE.getAuthEnabled()) {
            VipPurchaseActivity.start(view.context, StringDecoder.decode(""))
        }
    }

    private fun updateUserInfo() {
        if (AuthHelper.INSTANCE.getAuthEnabled()) {
            requireView().findViewById<TextView?>(IdRes2.view55)?.setText(StringDecoder.decode(""))
            requireView().findViewById<TextView?>(IdRes2.view55)?.setTextColor(
                ContextCompat.getColor(requireContext(), ColorRes2.colorBackground)
            )
            requireView().findViewById<TextView?>(IdRes2.view57)?.setText(StringDecoder.decode(""))
            requireView().findViewById<ImageView?>(IdRes2.view10)?.visibility = View.GONE
            requireView().findViewById<TextView>(IdRes2.view57).visibility = View.GONE
        } else if (AuthHelper.INSTANCE.isLoggedIn()) {
            val expireTime = AppPrefs.INSTANCE.getTimestamp()
            if (expireTime != 0L) {
                val date = SimpleDateFormat(
                    StringDecoder.decode(""),
                    Locale.CHINA
                ).format(Date(expireTime))
                requireView().findViewById<TextView?>(IdRes2.view55)?.setText(
                    StringDecoder.decode("") + date
                )
                requireView().findViewById<TextView?>(IdRes2.view57)
                    ?.setText(StringDecoder.decode(""))
                requireView().findViewById<TextView?>(IdRes2.view55)?.setTextColor(
                    ContextCompat.getColor(requireContext(), ColorRes2.colorBackground)
                )
            }
            requireView().findViewById<TextView>(IdRes2.view57).visibility = View.GONE
            requireView().findViewById<ImageView?>(IdRes2.view10)?.visibility = View.GONE
        } else {
            val nickname = AccountStore.getCurrent(AppContextHolder.getContext())?.alias
            val isEmptyName = nickname.isNullOrEmpty()
            requireView().findViewById<TextView>(IdRes2.view55).setText(
                if (isEmptyName) StringDecoder.decode("")
                else StringDecoder.decode("") + nickname
            )
            requireView().findViewById<TextView?>(IdRes2.view57)?.setText(StringDecoder.decode(""))
        }
    }

}
