/*
 * Runs membership flows for a host activity: checking rights, loading the goods list and placing
 * orders, each in a coroutine on the activity's lifecycleScope with network calls moved to
 * Dispatchers.IO. Failed rights checks post delayed Message objects to the shared handler with
 * arg1 plus a success or fail arg2, up to three times, counted by retryCount. isCycleGood and
 * getBindGoodsId search the goodsList cached by loadGoodsList, so buy can mark a cycle order only
 * after a load has succeeded. context and handler must be assigned before any of these calls.
 */
package com.weldeza.stepcount.mine.helper

import android.app.Activity
import android.content.Context
import android.os.Message
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.vip.ui.StyleRes2
import app.auth.ui.AuthHelper
import account.MainHandler
import app.net.api.OkHttpHelper
import app.support.StatusRecord
import app.toast.ToastShower
import app.lifecycle.StringDecoder
import com.weldeza.bridge.paster.PasteManager
import com.weldeza.stepcount.mine.api.VipGoods
import com.weldeza.stepcount.mine.api.VipRepo
import app.context.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.pay.AlipayHelper
import app.pay.PayCallback
import app.pay.WechatPayHelper
import app.pay.WechatPayRequest

/**
 * 会员重试辅助类，封装会员权益检查与购买相关的重试与请求逻辑。
 */
internal class MemberHelper {
    /** 关联的宿主 Activity，用于启动协程 */
    lateinit var context: AppCompatActivity


    // ==================== 重试 Handler 配置参数 ====================

    /** Handler 消息标识，用于区分不同类型的延迟消息 */
    var arg1 = 0

    /** 成功消息的 arg2 值 */
    var successArg2 = 0

    /** Handler 消息标识 arg2（失败场景） */
    var failArg2 = 0

    /** 第一次重试延迟时间（秒） */
    var firstDelay = 0
    /** 第二次重试延迟时间（秒） */
    var secondDelay = 0
    /** 第三次重试延迟时间（秒） */
    var thirdDelay = 0

    // ==================== 商品列表相关 ====================

    /** 缓存的商品列表 */
    var goodsList: List<VipGoods>? = null

    // ==================== 重试计数器 ====================

    /** 重试计数器 */
    var retryCount = 0

    /**
     * Receives both the retry messages and the Alipay success message, so it must be set before a
     * retry or a payment completes.
     */
    lateinit var handler: MainHandler

    /**
     * Takes the first cached good with this id and a non-null extra, and returns an empty string
     * when the list is not loaded or nothing matches.
     */
    fun getBindGoodsId(goodId: String): String =
        goodsList?.firstOrNull { it.goodsId == goodId && it.extra != null }?.extra?.bindGoodsId ?: ""

    /**
     * False when goodsList is still null or no good with this id has the matching payMode.
     */
    fun isCycleGood(goodId: String): Boolean =
        goodsList?.any { it.goodsId == goodId && it.extra?.payMode == StringDecoder.decode("Ug==") } == true

    /**
     * 检查会员权益状态。
     * 请求权益接口，如果 status 为 1 则记录剩余时长并重置重试计数，否则按配置的延迟重试，最多 3 次。
     */
    fun checkRights(isNeedJump: Boolean) {
        context.lifecycleScope.launch {
            try {
                val data = withContext(Dispatchers.IO) { VipRepo.hasRightAndInterests() }
                // A null result or any status other than 1 falls through to a retry, the same as a
                // thrown exception.
                if (data != null && data.status == 1) {
                    recordRemaining(data)
                    retryCount = 0
                    return@launch
                }
                // isNeedJump chooses the arg2: true sends successArg2 and false sends failArg2.
                scheduleRetry(isNeedJump)
            } catch (e: Exception) {
                scheduleRetry(isNeedJump)
            }
        }
    }

    /**
     * 根据权益到期时间计算剩余时长标记（剩余超过 10 年记为 1）。
     */
    private fun recordRemaining(record: StatusRecord) {
        val remainingTime = record.expireTime - System.currentTimeMillis()
        val map = HashMap<String, Int>()
        // 315360000000 ms is 3650 days, so the flag is 1 only when more than that remains.
        map[StringDecoder.decode("BVk2DRVTNj4KRg==")] = if (remainingTime > 315360000000L){1}else{0}
    }

    /**
     * 重试请求。
     * 最多重试 3 次，超过后重置计数器。
     *
     * @param success 是否为成功场景，true 使用 successArg2，false 使用 failArg2
     */
    private fun scheduleRetry(success: Boolean) {
        val msg = Message.obtain()
        msg.arg1 = arg1
        msg.arg2 = if (success) successArg2 else failArg2
        // Example: delays of 5, 10 and 30 post after 5000, 10000 and 30000 ms; a fourth failure
        // posts nothing and resets the count to 0.
        when (retryCount) {
            0 -> { handler.sendMessageDelayed(msg, firstDelay * 1000L); retryCount++ }
            1 -> { handler.sendMessageDelayed(msg, secondDelay * 1000L); retryCount++ }
            2 -> { handler.sendMessageDelayed(msg, thirdDelay * 1000L); retryCount++ }
            else -> retryCount = 0
        }
    }

    /**
     * loadGoodsList 的 onLoadSuccess 为自定义回调
     */
    fun loadGoodsList(onLoadSuccess: ((List<VipGoods>) -> Unit)?) {
        context.lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.IO) { VipRepo.loadGoodsGroups() }
                // Only the first group is used; a missing or empty group leaves the previous cache
                // unchanged and skips the callback.
                val firstGroup = result?.firstOrNull()
                if (firstGroup != null && firstGroup.goods.isNotEmpty()) {
                    goodsList = firstGroup.goods
                    goodsList?.let { onLoadSuccess?.invoke(it) }
                }
            } catch (e: Exception) {
                // 静默处理
            }
        }
    }

    /**
     * 创建订单并按支付渠道发起支付。
     */
    fun buy(context: Context, payChannel: Int , goodId: String  ) {

        // The cycle lookup runs before the coroutine, against whatever goodsList holds now; a
        // non-cycle order sends an empty bind id.
        val isCycle = isCycleGood(goodId)
        val cycleGoodId = if (isCycle) getBindGoodsId(goodId) else null

        this.context.lifecycleScope.launch {
            try {
                if (!OkHttpHelper.isNetworkAvailable(context)) {
                    ToastShower.show(context, context.getString(StyleRes2.style03))
                    return@launch
                }

                // A new order restarts the retry sequence from the first delay.
                retryCount = 0
                val orderUrl = withContext(Dispatchers.IO) {
                    VipRepo.buy(goodId, payChannel.toString(), isCycle, cycleGoodId ?: "")
                }

                if (!orderUrl.isNullOrEmpty()) {
                    when (payChannel) {
                        // Channel 43 goes to WeChat Pay with ids from PasteManager; every other
                        // channel goes to Alipay.
                        43 -> {
                            WechatPayHelper.pay(context,
                                WechatPayRequest(
                                    PasteManager.INSTANCE.getWechatId(),
                                    PasteManager.INSTANCE.getWechatSecret(),
                                    PasteManager.INSTANCE.getWechatPartnerId(),
                                    orderUrl
                                ),
                                object : PayCallback {
                                    override fun onSuccess() {
                                    }
                                    override fun onFail() {
                                        ToastShower.show(
                                            AppContextHolder.getContext(),
                                            String.format(AppContextHolder.getContext().getString(StyleRes2.style04), AppContextHolder.getContext().getString(StyleRes2.style06))
                                        )
                                    }
                                }
                            )
                        }
                        else -> {
                            // Alipay needs an Activity; a plain Context ends the coroutine with no
                            // toast.
                            val activity = context as? Activity ?: return@launch
                            AlipayHelper.pay(activity, orderUrl, {
                                AuthHelper.INSTANCE.setAuthEnabled(true)
                                val msg = Message.obtain()
                                msg.arg1 = arg1
                                // After Alipay reports success, auth is enabled and the handler
                                // gets an immediate message with arg2 fixed at 2.
                                msg.arg2 = 2
                                handler.sendMessage(msg)
                            }, {

                            }, {

                            })
                        }
                    }
                } else {
                    ToastShower.show(context, context.getString(StyleRes2.style05))
                }
            } catch (e: Exception) {
                // Any exception thrown while requesting the order or starting payment shows the
                // same toast as an empty order result.
                ToastShower.show(
                    context,
                    AppContextHolder.getContext().getString(StyleRes2.style05)
                )
            }
        }
    }
}
