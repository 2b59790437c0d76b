/*
 * Runs a VIP purchase flow: it loads goods groups, picks a trial item from the first group, and
 * offers it in a retention dialog whose confirmation leads, possibly through an agreement dialog,
 * to buy. buy creates an order on a background thread, then pays through WeChat for channel 43 or
 * through Alipay otherwise. A successful Alipay payment dismisses the dialog and calls getHas,
 * which re-checks entitlements and posts true to hasVip. The context and hasVip properties must be
 * assigned before any dialog or status call uses them.
 */
package com.weldeza.stepcount.mine

import android.content.Context
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.lifecycle.StringDecoder
import app.toast.ToastShower
import app.vip.ui.StyleRes2
import app.auth.ui.AuthHelper
import app.net.api.OkHttpHelper
import app.support.StatusRecord
import com.weldeza.bridge.paster.PasteManager
import com.weldeza.stepcount.mine.api.VipGoods
import com.weldeza.stepcount.mine.api.VipRepo
import com.weldeza.stepcount.mine.mine.MineLuckyUserNewDialog
import com.weldeza.stepcount.mine.net.DataException
import app.context.AppContextHolder
import ucd.push.support.CloudConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.pay.AlipayHelper
import app.pay.PayCallback
import app.pay.WechatPayHelper
import app.pay.WechatPayRequest

class GetReop {


    /**
     * Kept so the Alipay success callback in buy can dismiss the retention dialog once payment
     * completes.
     */
    private var dialog: MineLuckyUserNewDialog? = null

    /**
     * Only ever set to true, from a background coroutine through postValue, when the rights check
     * returns status 1.
     */
    lateinit var hasVip:MutableLiveData<Boolean>

    lateinit var context:Context

    /**
     * Returns the last qualifying entry, because the loop never breaks. For example, if goods A
     * and B both match the pay mode and have bind ids "x" and "y", B is returned. Returns null for
     * a null list or when nothing qualifies.
     */
    fun pickTryGoods(list: List<VipGoods>?): VipGoods? {
        var tryGoods: VipGoods? = null
        if (list != null) {
            for (g in list) {
                val hasLvGoods = isPayModeGoods(g.goodsId, list)
                val lvId = if (hasLvGoods) getBindGoodsId(g.goodsId, list) else null
                if (hasLvGoods && !lvId.isNullOrEmpty()) {
                            tryGoods = g
                        }
                    }
                }
        return tryGoods
    }
    /**
     * Returns the bindGoodsId of the first entry with this id whose extra is non-null, and that
     * value may itself be null. Returns an empty string when no entry matches, so callers test
     * with isNullOrEmpty.
     */
    private fun getBindGoodsId(goodsId: String?, list: List<VipGoods>?): String? {
        list?.forEach {
            if (it.goodsId == goodsId) {
                it.extra?.let { it ->
                    return it.bindGoodsId
                }
            }
        }
        return ""
    }

    /**
     * A status other than 1, a null result or any exception leaves hasVip unchanged.
     */
    fun getHas(){
        GlobalScope.launch {
            try {
                val data = withContext(Dispatchers.IO) { VipRepo.hasRightAndInterests() }
                if (data != null && data.status == 1) {
                    recordRemainingTime(data)
                    hasVip.postValue(true)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The cycle goods id is resolved before launching, from the list as it is at call time. It is
     * null for goods that do not match the pay mode.
     */
    fun buy(ctx: Context, payChannel: Int, goodId:String,goods: List<VipGoods>?) {
        val isLvGoods = isPayModeGoods(goodId, goods)
        val mCycleGoodId: String? = if (isLvGoods) getBindGoodsId(goodId, goods) else null
        GlobalScope.launch {
            try {
                if (!OkHttpHelper.isNetworkAvailable(ctx)) {
                    withContext(Dispatchers.Main) { ToastShower.show(ctx, ctx.getString(StyleRes2.style03)) }
                    return@launch
                }
                val data = withContext(Dispatchers.IO) {
                    // The empty-string fallback keeps the argument non-null when there is no bound
                    // cycle goods.
                    VipRepo.buy(goodId, payChannel.toString(), true,mCycleGoodId ?: "")
                }
                // Empty order data means there is nothing to hand to a payment SDK, so only an
                // error toast is shown.
                if (data.isNullOrEmpty()) {
                    withContext(Dispatchers.Main) { ToastShower.show(ctx, ctx.getString(StyleRes2.style05)) }
                    return@launch
                }
                withContext(Dispatchers.Main) {
                }
                // channel 43 pays through WeChat
                if (payChannel == 43) {
                    WechatPayHelper.pay(ctx, WechatPayRequest(PasteManager.INSTANCE.wechatId, PasteManager.INSTANCE.wechatSecret, PasteManager.INSTANCE.wechatPartnerId,data), object : PayCallback {
                        override fun onSuccess() {}
                        override fun onFail() {
                            // The toast is shown on the callback's own thread. prepare gives that
                            // thread a message queue, and loop then keeps it processing messages.
                            Looper.prepare()
                            ToastShower.show(
                                AppContextHolder.context,
                                String.format(AppContextHolder.context.getString(StyleRes2.style04), AppContextHolder.context.getString(StyleRes2.style06))
                            )
                            Looper.loop()
                        }
                    })
                } else {
                    // Alipay needs an Activity. If ctx is not one, the flow ends silently even
                    // though the order was already created.
                    val activity = ctx as? android.app.Activity ?: return@launch
                    // Only the success lambda acts: it sets the auth flag, dismisses the retention
                    // dialog and re-queries VIP status.
                    AlipayHelper.pay(activity, data, {
                        AuthHelper.authEnabled=true
                        dialog?.dismiss()
                        getHas()
                    }, {}, {})
                }
            } catch (e: DataException) {
                // Order failures reported as DataException show the same message as any other
                // exception.
                withContext(Dispatchers.Main) { ToastShower.show(ctx,AppContextHolder.context.getString( StyleRes2.style05)) }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { ToastShower.show(ctx, AppContextHolder.context.getString(StyleRes2.style05)) }
            }
        }
    }
    fun showRetainDialog(vipTryGoods: VipGoods,mGoodsList: List<VipGoods>?) {
        // Confirming the dialog always continues with autoRenew set to true.
        dialog=MineLuckyUserNewDialog(context, vipTryGoods,  {
            onAutoShow(true, vipTryGoods, StringDecoder.decode(""), mGoodsList)
        } , {}, "")
        // The check avoids calling show on a dialog that is already visible.
        if (dialog?.isShowing == false) {
            dialog?.show()

        }
    }
        private fun recordRemainingTime(status: StatusRecord) {
            val times=HashMap<String,Int>()
            var type=0
            // The remaining time is in milliseconds. For example, an expiry 400000000000 ms away
            // exceeds the threshold and gives type 1, while one year (31536000000 ms) gives 0.
            val remain = status.expireTime - System.currentTimeMillis()
            // 315360000000 ms = 3650 days
            type = if (remain > 315360000000L) 1 else 0
            times[StringDecoder.decode("")] = type
            }


    private fun onAutoShow(autoRenew: Boolean, vipGoods: VipGoods?,path:String,goods: List<VipGoods>?) {
        // When the cloud value equals 1, the user first sees the agreement dialog. Otherwise buy
        // is called directly, and a null vipGoods does nothing in either branch.
        if (CloudConfig.getCloudValue(StringDecoder.decode(""), 0) ==1) {
            vipGoods?.let {
                toShowAutoDialog(autoRenew,it, path,goods)

            }
        } else {
            vipGoods?.goodsId?.let { buy(context, StringDecoder.decode("").toInt(), it,goods) }
        }
    }
    /**
     * The purchase starts only from the agreement dialog's confirm callback.
     */
    private fun toShowAutoDialog(autoRenew: Boolean, vipTryGoods: VipGoods, path: String, mGoodsList: List<VipGoods>?) {
        PurchaseAgreementDialog(context, vipTryGoods, autoRenew, {
            buy(context, StringDecoder.decode("").toInt(), vipTryGoods.goodsId, mGoodsList)
        }, {}, path, "").show()
    }
    /**
     * Returns true if any entry with this id has a payMode equal to the decoded marker. A null
     * list returns false.
     */
    fun isPayModeGoods(goodsId: String, goods: List<VipGoods>?): Boolean {
        goods?.forEach {
            if (it.goodsId == goodsId) {
                if (it.extra?.payMode == StringDecoder.decode("")) {
                    return true
                }
            }
        }
        return false
    }

    private  fun loadData(){
        GlobalScope.launch {
            try {
                val data = withContext(Dispatchers.IO) { VipRepo.loadGoodsGroups() }
                // Only the first group is used, and an empty or missing result ends the flow
                // quietly.
                if (data.isNullOrEmpty() || data[0].goods.isEmpty()) {
                    return@launch
                }
                val lucky = pickTryGoods(data[0].goods)
                lucky?.let {
                    showRetainDialog(it,data[0].goods)
                }
            } catch (e: Exception) {

            }
        }
    }

}
