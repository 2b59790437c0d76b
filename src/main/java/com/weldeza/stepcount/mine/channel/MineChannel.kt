package com.weldeza.stepcount.mine.channel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.account.bridge.AccountBridge
import app.account.login.ErrorReporter
import app.account.login.LoginConfig
import app.account.login.LoginListener
import app.account.login.LoginStrategy
import app.account.store.AccountStore
import core.client.base.config.AppConfig
import app.auth.signing.RequestSigner
import app.auth.ui.AuthHelper
import app.auth.ui.CallbackHolder
import app.lifecycle.StringDecoder
import app.login.model.AccountRecord
import app.module.ModuleRegistry
import com.weldeza.stepcount.mine.account.AccountInitObject
import pages.AccountActivity
import app.ui.widget.VipPurchaseActivity
import app.vip.ui.AppPrefs
import account.AccountHolder
import com.weldeza.bridge.mine.bean.AccountInfo
import com.weldeza.bridge.paster.PasteManager
import com.weldeza.stepcount.mine.mine.MineFragment
import com.weldeza.stepcount.mine.mine.MineNewUserDialog
import com.weldeza.stepcount.mine.room.MyRoomDataBase
import ui.CopyDialog
import app.vip.ui.db.RecordEntity
import app.context.AppContextHolder
import wechat.login.WeChatLogin
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

class MineChannel : AccountBridge {

    init {
        val errorReporter = object : ErrorReporter {
            @SuppressLint("WrongConstant")
            override fun onError(context: Context, code: Int, message: String) {
            }
        }

        val loginConfig = object : LoginConfig {
            override fun getPackageName(): String {
                val info = AppContextHolder.getContext().packageName
                return info
            }

            override fun getAppId(): String {
                return PasteManager.INSTANCE.getAppId()
            }

            override fun getAppKey(): String? {
                return try { AppContextHolder.getContext().packageName } catch (e: Exception) { null }
            }

            override fun getSecret(): String? {
                return null
            }

            override fun getChannelId(): String? {
                return try { PasteManager.paste.getChannel() } catch (e: Exception) { null }
            }

            override fun getHost(): String {
                return StringDecoder.decode("") + PasteManager.INSTANCE.getHostName() + StringDecoder.decode("")
            }

            override fun getPermissionCodes(): IntArray {
                return intArrayOf(9, 11, 8)
            }

            override fun getLoginMode(): Int {
                return 1
            }

            override fun getExtras(): Bundle {
                return Bundle()
            }

            override fun isEnabled(): Boolean {
                return false
            }
        }
        AppConfig.init(loginConfig, errorReporter)
    }

    override fun init(context: Context) {
        ModuleRegistry.register(AccountBridge::class.java.name, this)
    }

    override fun detach(activity: Activity) {
        AuthHelper.release(activity)
    }

    override fun login(activity: Activity?, callback: ((Boolean) -> Unit)?) {
        if (activity != null) {
            WeChatLogin(activity).login(object : LoginListener {
                override fun onPrePrepare(scene: Int) {}
                override fun onPreLogin(scene: Int) {}
                override fun onLoginSuccess(user: AccountRecord) {
                    CallbackHolder.get().consume()
                    callback?.invoke(true)
                }
                override fun onLoginFailed(code: Int, message: String) {
                    callback?.invoke(false)
                }
                override fun onPrepareFinish() {}
            })
        }
    }

    override fun openSettings(context: Context) {
        CopyDialog(context).show()
    }

    override fun saveImage(context: Context, content: String) {
        runCatching{
            val format = SimpleDateFormat(StringDecoder.decode(""), Locale.CHINA)
            format.timeZone = TimeZone.getTimeZone(StringDecoder.decode(""))
            val data: String = format.format(Date(System.currentTimeMillis()))
            val temp = RecordEntity(data, content)
            GlobalScope.launch {
                val roomDataBase = MyRoomDataBase.getInstance(context)
                roomDataBase.getDao().insert(temp)
            }
        }
    }

    override fun showLoginDialog(context: Context, onCancel: () -> Unit, onConfirm: () -> Unit) {
        MineNewUserDialog(context, onConfirm, onCancel).show()
    }

    fun checkLogin(context: Context, callback: ((Boolean) -> Unit)?) {
        try {
            val record = AccountStore.getCurrent(context)
            if (record != null && !record.credential.isNullOrEmpty()) {
                callback?.invoke(true)
                CallbackHolder.get().consume()
                return
            }
            LoginStrategy.LoginFactory.create(context, 11)
                .login(object : LoginListener {
                    override fun onPrePrepare(scene: Int) {}
                    override fun onPreLogin(scene: Int) {}
                    override fun onLoginSuccess(user: AccountRecord) {
                        CallbackHolder.get().consume()
                        callback?.invoke(true)
                    }
                    override fun onLoginFailed(code: Int, message: String) {
                        callback?.invoke(false)
                    }
                    override fun onPrepareFinish() {}
                })
        } catch (e: Exception) {
            callback?.invoke(false)
        }
    }

    override fun accountInfo(isForce: Boolean, callback: ((AccountInfo?) -> Unit)?) {
        val context = AppContextHolder.getContext()
        checkLogin(context) { isLogin ->
            if (!isLogin) {
                callback?.invoke(null)
                return@checkLogin
            }
            if (AccountHolder.INSTANCE.getAccountInfo() == null) {
                return@checkLogin
            }
            if (isForce) {
                return@checkLogin
            }
            callback?.invoke(AccountHolder.INSTANCE.getAccountInfo())
        }
    }

    override fun resolveToken(context: Context, content: String): String? {
        return try {
            AccountStore.getCurrent(context)?.let { RequestSigner.sign(context, it, content) }
        } catch (e: Exception) {
            null
        }
    }

    override fun getAccount(): AccountRecord? {
        return try { AccountStore.getCurrent(AppContextHolder.getContext()) } catch (e: Exception) { null }
    }

    override fun getAccountId(): String? {
        return getAccount()?.uid
    }

    override fun openAccount(context: Context) {
        context.startActivity(Intent(context, AccountActivity::class.java))
    }

    // Groups the stored record values by their key.
    override fun getRoomMap(context: Context): HashMap<String, List<String>> {
        val resultMap = HashMap<String, List<String>>()
        runCatching {
            val roomDataBase = MyRoomDataBase.getInstance(context)
            val dataList: List<RecordEntity> = roomDataBase.getDao().getAll()
            val keyList = ArrayList<String>()
            for (item in dataList) {
                if (!keyList.contains(item.time)) {
                    keyList.add(item.time)
                }
            }
            for (key in keyList) {
                val groupByKey = dataList.groupBy { it.time == key }
                val valueList = ArrayList<String>()
                groupByKey.entries.forEach { entry ->
                    if (entry.key) {
                        val mapValueList = entry.value
                        for (valueItem in mapValueList) {
                            valueList.add(valueItem.record)
                            resultMap[key] = valueList
                        }
                    }
                }
            }
        }
        return resultMap
    }

    override fun getDeviceInfo(): JSONObject {
        return AccountInitObject()
    }

    override fun getTargetClass(): Class<*> {
        return VipPurchaseActivity::class.java
    }

    override fun getRequestCode(): Int {
        return AppPrefs.INSTANCE.getCount()
    }

    override fun getFragment(): MineFragment {
        return MineFragment()
    }

    override fun isLoggedIn(): Boolean {
        return AppPrefs.INSTANCE.getStatus() == 1
    }

    override fun getHostClass(): Class<*> {
        return VipPurchaseActivity::class.java
    }
}
