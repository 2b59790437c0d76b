package app.share

import android.app.Activity
import android.content.Intent
import app.context.AppContextHolder

/**
 * Shares the app: the system share sheet with the app's name as plain text.
 */
object ShareHelper {
    @JvmStatic
    fun share(activity: Activity) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, AppContextHolder.getAppName())
        activity.startActivity(Intent.createChooser(send, null))
    }
}
