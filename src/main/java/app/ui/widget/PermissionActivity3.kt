package app.ui.widget

import android.app.Activity
import android.os.Bundle
import app.lifecycle.StringDecoder
import app.rom.permission.ChainedPermissionCallback
import permission.guide.ui.PermissionGuide

/**
 * Asks for the permission named in its extra and answers RESULT_OK when it is granted,
 * RESULT_CANCELED when it is denied.
 */
class PermissionActivity3 : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val permission = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        PermissionGuide.request(this, object : ChainedPermissionCallback() {
            override fun onResult(denied: Boolean, vararg deniedPermissions: String?) {
                setResult(if (denied) RESULT_CANCELED else RESULT_OK)
                finish()
            }
        }, permission)
    }
}
