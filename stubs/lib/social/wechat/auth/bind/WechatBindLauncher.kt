package lib.social.wechat.auth.bind

import android.app.Activity

/**
 * Stand-in for the WeChat account-binding launcher (WeChat sign-in can't be had here): WeChat is
 * never there to take the request, so nothing opens and no binding comes back.
 */
object WechatBindLauncher {
    @JvmStatic
    fun launch(activity: Activity) {
    }
}
