/*
 * Tracks the account-binding flow: a successful login through AccountBridge starts
 * WechatBindLauncher and then sets bindWechatResult to true.
 */
package com.weldeza.stepcount.mine.mine

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.weldeza.common_data.viewmodel.BaseViewModel

import app.account.bridge.AccountBridge
import app.module.ModuleLocator
import lib.social.wechat.auth.bind.WechatBindLauncher

class MineViewModel : BaseViewModel() {

    val bindWechatResult = MutableLiveData<Boolean>()

    fun bindWechat(context: Activity) {
        ModuleLocator.get(AccountBridge::class.java).login(context) {
            // A failed login leaves bindWechatResult unchanged. The value is set with setValue,
            // which requires the callback to run on the main thread.
            if (it) {
                WechatBindLauncher.launch(context)
                bindWechatResult.value = true
            }
        }
    }
}
