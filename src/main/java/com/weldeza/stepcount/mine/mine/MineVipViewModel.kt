/*
 * Drives a membership purchase screen: goods and order pages are fetched from VipRepo on the IO
 * dispatcher, and each result is posted to LiveData as a list or as a failure flag. Buying creates
 * an order through VipRepo.buy, then pays through WechatPayHelper or AlipayHelper. A successful
 * payment posts a main-looper Message with arg1 1000 and arg2 naming the pay path, and the handler
 * turns that into checkRights. A failed check is retried through scheduleRetry after 10, 30 and 60
 * seconds. The cached goodsList is the shared state that the cycle-goods lookups search, so they
 * answer false, empty or null until loadGoodsList has succeeded.
 */
package com.weldeza.stepcount.mine.mine

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.toast.ToastShower
import app.lifecycle.StringDecoder
import com.weldeza.stepcount.R
import app.auth.ui.AuthHelper
import ucd.uc8.ua2.device.DeviceInfo
import app.support.StatusRecord
import app.net.api.ApiClient
import app.net.api.OkHttpHelper
import com.weldeza.bridge.paster.PasteManager
import com.weldeza.common_data.viewmodel.BaseViewModel
import com.weldeza.stepcount.mine.api.VipGoods
import com.weldeza.stepcount.mine.api.VipOrder
import com.weldeza.stepcount.mine.api.VipRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import app.pay.AlipayHelper
import app.pay.PayCallback
import app.pay.PayResultListener
import app.pay.WechatPayHelper
import app.pay.WechatPayRequest
import app.context.AppContextHolder

class MineVipViewModel : BaseViewModel() {

    /**
     * Set to true by loadGoodsList on an empty or failed load, and by buy on a failed order, on a
     * non-Activity context and on either result of the WechatPayHelper callback.
     */
    private val goodsFailLiveData = MutableLiveData<Boolean>()

    /**
     * 2000 消息的计数
     */
    private var pollCount = 0


    /**
     * Holds only the most recently loaded page, because each getOrderList call replaces it.
     */
    private var orderList: List<VipOrder>? = null
    /**
     * Holds the full, unfiltered goods of the first group, not the filtered list posted to
     * goodsLiveData, so the lookups below also see goods that are never shown.
     */
    private var goodsList: List<VipGoods>? = null

    private val goodsLiveData = MutableLiveData<List<VipGoods>>()
    fun getGoodsLiveData(): MutableLiveData<List<VipGoods>> {
        return goodsLiveData
    }

    fun getGoodsFailLiveData(): MutableLiveData<Boolean> {
        return goodsFailLiveData
    }

    private val orderFailLiveData = MutableLiveData<Boolean>()

    private val orderListLiveData = MutableLiveData<List<VipOrder>>()
    fun getOrderListLiveData(): MutableLiveData<List<VipOrder>> {
        return orderListLiveData
    }

    fun getOrderFailLiveData(): MutableLiveData<Boolean> {
        return orderFailLiveData
    }

    /**
     * Set to true only in checkRights, when the status returned is 1.
     */
    val rightsActiveLiveData = MutableLiveData<Boolean>()


    /**
     * Carries failure text from either payment path for the screen to show.
     */
    val messageLiveData = MutableLiveData<String>()
    val dismissLiveData = MutableLiveData<Boolean>()



    init {
        // 初始化通用参数
        ApiClient.setCommonParams {
            JSONObject().apply {
                try {
                    DeviceInfo.INSTANCE.populate(this)
                } catch (e: JSONException) {
                }
            }
        }

        // The listener holds this ViewModel only weakly, so it does not keep it reachable; once
        // the ViewModel is collected, both callbacks return without effect.
        val ref = WeakReference(this)
        WechatPayHelper.setResultListener(object : PayResultListener {
            override fun onSuccess() {
                val vm = ref.get() ?: return
                val message = Message.obtain()
                message.arg1 = 1000
                message.arg2 = 1
                // handler is declared below this init block, so it must only be reached from
                // callbacks that run after construction, as this one does.
                vm.handler.sendMessage(message)
            }

            override fun onFail(msg: String) {
                ref.get()?.messageLiveData?.value = msg
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Drops pending delayed retries so that a scheduled checkRights cannot run after the
        // ViewModel is cleared.
        handler.removeCallbacksAndMessages(null)
    }

    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // arg1 1000 asks for a rights check, with arg2 1 or 2 choosing its flag. arg1 2000
            // only counts: pollCount runs from 1 to 6, the seventh message reloads goods, and
            // since pollCount is never reset here every later 2000 message reloads as well.
            when (msg.arg1) {
                1000 -> when (msg.arg2) {
                    //微信支付
                    1 -> checkRights(true)
                    //支付宝支付
                    2 -> checkRights(false)
                }
                2000 -> if (pollCount > 5) {
                    //超过5次后重新加载商品列表
                    loadGoodsList()
                } else {
                    pollCount++
                }
            }
        }
    }

    fun loadGoodsList() {
        viewModelScope.launch {
            try {
                val vipGoodsGroupList = withContext(Dispatchers.IO) {
                    VipRepo.loadGoodsGroups()
                }

                // Only the first group is used, and a null list, an empty list or a first group
                // with no goods all count as failure.
                if (vipGoodsGroupList.isNullOrEmpty() || vipGoodsGroupList[0].goods.isEmpty()) {
                    goodsFailLiveData.value = true
                } else {
                    goodsList = vipGoodsGroupList[0].goods
                    // Goods whose extra is null can never match, so they are left out of the
                    // posted list.
                    goodsLiveData.value = vipGoodsGroupList[0].goods.filter {
                        it.extra?.isHidden == StringDecoder.decode("Uw==")
                    }
                }
            } catch (e: Exception) {
                goodsFailLiveData.value = true
            }
        }
    }

    fun getOrderList(page: Int) {
        viewModelScope.launch {
            try {
                val vipOrderListHolder = withContext(Dispatchers.IO) {
                    // The page size is fixed at 30, and a null holder is reported as failure
                    // rather than as an empty page.
                    VipRepo.loadOrderList(page, 30)
                }

                if (vipOrderListHolder == null) {
                    orderFailLiveData.value = true
                } else {
                    orderList = vipOrderListHolder.list
                    orderListLiveData.value = vipOrderListHolder.list
                }
            } catch (e: Exception) {
                e.printStackTrace()
                orderFailLiveData.value = true
            }
        }
    }

    fun buy(context: Context, payChannel: Int, goodsId: String) {

        // 长期会员不允许购买
        if (isLongTermVip) {
            val it = context.getString(R.string.cyclemall_page3)
            ToastShower.show(context, it)
            return
        }

        // isCycle is true only if the goods with this id in goodsList has the matching payMode;
        // when it is false, cycleGoods is null and an empty string is sent to VipRepo.buy.
        val isCycle = isCycleGood(goodsId)
        val cycleGoods = if (isCycle) findBindGoodsId(goodsId) else null
        if (isCycle && cycleGoods?.isNotEmpty() == true) {
        }

        viewModelScope.launch {
            try {
                val isNetworkAvailable = OkHttpHelper.isNetworkAvailable(context)
                if (!isNetworkAvailable) {
                    ToastShower.show(context, context.getString(R.string.cyclemall_page3))
                    return@launch
                } else {
                    // Resetting delayStep here makes the retries for this new payment start again
                    // at the 10 second step.
                    delayStep = 0
                }
                val orderId = withContext(Dispatchers.IO) {
                    VipRepo.buy(
                        goodsId,
                        payChannel.toString(),
                        isCycle,
                        cycleGoods ?: ""
                    )
                }

                if (orderId == null || orderId.isEmpty()) {
                    ToastShower.show(context, context.getString(R.string.cyclemall_page5))
                    goodsFailLiveData.value = true
                } else {
                    // Channel 43 pays through WechatPayHelper with the credentials held by
                    // PasteManager; every other value goes to the AlipayHelper branch.
                    if (payChannel == 43) {
                        WechatPayHelper.pay(
                            context,
                            WechatPayRequest(
                                PasteManager.INSTANCE.wechatId,
                                PasteManager.INSTANCE.wechatSecret,
                                PasteManager.INSTANCE.wechatPartnerId,
                                orderId
                            ), object : PayCallback {
                                override fun onFail() {
                                    goodsFailLiveData.value = true
                                }

                                override fun onSuccess() {
                                    val text = String.format(
                                        AppContextHolder.getContext()
                                            .getString(R.string.cyclemall_page2),
                                        AppContextHolder.getContext().getString(R.string.cyclemall_page6)
                                    )
                                    ToastShower.show(AppContextHolder.getContext(), text)
                                    goodsFailLiveData.value = true
                                }

                            }
                        )

                    } else {
                        // AlipayHelper needs an Activity, so any other context marks failure and
                        // ends the coroutine without paying.
                        val activity = context as? Activity ?: run {
                            goodsFailLiveData.value = true; return@launch
                        }
                        AlipayHelper.pay(
                            activity = activity,
                            orderInfo = orderId,
                            onSuccess = {
                                val message = Message.obtain()
                                message.arg1 = 1000
                                message.arg2 = 2
                                handler.sendMessage(message)
                            },
                            onFail = { msg ->
                                messageLiveData.value = msg
                            },
                            onFinish = {
                            }
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown while creating or starting the payment only shows a toast;
                // no LiveData is changed.
                ToastShower.show(context, AppContextHolder.getContext().getString(R.string.cyclemall_page5))
            }
        }
    }

    /**
     * 是否为长期会员，长期会员不允许再支付
     * */
    var isLongTermVip = false
    private fun markLongTerm(status: StatusRecord) {
        val map = HashMap<String, Int>()
        // 3650L forces Long arithmetic: 3650*24*3600*1000 is 315,360,000,000 ms, which would
        // overflow an Int. isLongTermVip is only ever set to true here, never reset to false.
        val isLongTerm = if (status.expireTime - System.currentTimeMillis() > 3650L * 24 * 3600 * 1000) {
            isLongTermVip = true
            1
        } else {
            0
        }
        map[StringDecoder.decode("BVk2DRVTNj4KRg==")] = isLongTerm
    }

    fun checkRights(isNeedJump: Boolean) {
        viewModelScope.launch {
            try {
                // A status of 1 confirms the rights. Any other status, a null result or an
                // exception each schedule a retry, carrying the same flag into the message's arg2.
                val vipStatus = withContext(Dispatchers.IO) { VipRepo.hasRightAndInterests() }
                if (vipStatus != null && vipStatus.status == 1) {
                    AuthHelper.INSTANCE.setAuthEnabled(true)
                    rightsActiveLiveData.value = true
                    markLongTerm(vipStatus)
                    dismissLiveData.value = true
                    delayStep = 0
                } else {
                    scheduleRetry(isNeedJump)
                }
            } catch (e: Exception) {
                scheduleRetry(isNeedJump)
            }
        }
    }

    /**
     * forEach keeps overwriting cycleGood, so if goods A and C both qualify, C is returned; null
     * means none qualify or the goods have not loaded.
     */
    fun findCycleGoods(): VipGoods? {
        var cycleGood: VipGoods? = null
        goodsList?.forEach {
            val isCycle = isCycleGood(it.goodsId)
            val cycleGoods = if (isCycle) findBindGoodsId(it.goodsId) else null
            if (isCycle && cycleGoods?.isNotEmpty() == true) {
                cycleGood = it
            }
        }

        return cycleGood
    }

    /**
     * The scan does not stop at the first id match, so when ids repeat, any matching entry with
     * the required payMode returns true.
     */
    fun isCycleGood(goodsId: String): Boolean {
        goodsList?.forEach {
            if (it.goodsId == goodsId) {
                if (it.extra?.payMode == StringDecoder.decode("Ug==")) {
                    return true
                }
            }
        }
        return false

    }

    /**
     * Returns the bindGoodsId of the first entry with this id and a non-null extra, and an empty
     * string when there is no such entry or its bindGoodsId is null.
     */
    private fun findBindGoodsId(goodsId: String): String {
        goodsList?.forEach {
            if (it.goodsId == goodsId) {
                val extra = it.extra
                if (extra != null) {
                    return extra.bindGoodsId ?: ""
                }
            }
        }
        return ""
    }

    /**
     * 轮询阶段：
     * 0 , 10s
     * 1 , 30s
     * 2 , 60s
     * else , 不再轮询
     * */
    private var delayStep = 0

    /**
     * Each failure moves one step along the schedule. Starting at 0, three failures post retries
     * at 10 s, 30 s and 60 s, a total of 100 s. The fourth failure posts nothing and resets
     * delayStep to 0, so polling stops until checkRights is called again.
     */
    private fun scheduleRetry(isWechat: Boolean) {
        val msg = Message.obtain().apply {
            arg1 = 1000
            arg2 = if (isWechat) 1 else 2
        }
        when (delayStep) {
            0 -> {
                handler.sendMessageDelayed(msg, 10_000)
                delayStep += 1
            }
            1 -> {
                handler.sendMessageDelayed(msg, 30_000)
                delayStep += 1
            }
            2 -> {
                handler.sendMessageDelayed(msg, 60_000)
                delayStep += 1
            }
            else -> delayStep = 0
        }
    }

    companion object
}
