package base.lib.permission

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Stand-in for the permission-request library (not served): asks for the permissions through the
 * fragment's activity result registry and tells the callback which ones were granted and whether
 * all were. A result that comes before the callback is set waits for it.
 */
class PermissionRequester private constructor(private val fragment: Fragment) {

    private var callback: OnPermissionCallback? = null
    private var result: Pair<List<String>, Boolean>? = null

    fun request(permissions: Array<String>) {
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = fragment.requireActivity().activityResultRegistry.register(
            "permission_" + System.identityHashCode(this),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { granted ->
            launcher?.unregister()
            val list = granted.filterValues { it }.keys.toList()
            result = list to (list.size == permissions.size)
            deliver()
        }
        launcher.launch(permissions)
    }

    fun setCallback(callback: OnPermissionCallback) {
        this.callback = callback
        deliver()
    }

    private fun deliver() {
        val r = result ?: return
        val c = callback ?: return
        result = null
        c.onGranted(r.first, r.second)
    }

    companion object {
        @JvmStatic
        fun from(fragment: Fragment) = PermissionRequester(fragment)
    }
}
