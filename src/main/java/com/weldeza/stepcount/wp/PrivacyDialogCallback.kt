package com.weldeza.stepcount.wp

import android.app.Activity
import android.content.Intent
import app.storage.MmkvStore
import app.lifecycle.StringDecoder
import app.ui.widget.MainTabActivity

class PrivacyDialogCallback(val activity: Activity) : (Boolean) -> Unit {
    override fun invoke(agreed: Boolean) {
        MmkvStore.put(StringDecoder.decode(""), agreed)
        BaseHomeWPAct.agreed = agreed
        if(agreed) {
            val intent = Intent(activity, MainTabActivity::class.java)
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
