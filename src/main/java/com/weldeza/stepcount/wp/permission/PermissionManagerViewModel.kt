/*
 * Builds the permission cards for the activity. The basic card is always added. Two more are added
 * only when the matching permissions are granted. The finished list is published once through a
 * LiveData the activity observes.
 */
package com.weldeza.stepcount.wp.permission

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.lifecycle.StringDecoder
import app.ui.theme.StyleIds
import app.ui.card.TextResPair
import permission.guide.ui.PermissionGuide
import com.weldeza.common_data.viewmodel.BaseViewModel
import app.context.AppContextHolder
import kotlinx.coroutines.launch

class PermissionManagerViewModel : BaseViewModel() {
    /**
     * Empty until the first load; each load replaces the whole list rather than appending to it.
     */
    val permissions = MutableLiveData<List<TextResPair>>()

    fun loadPermissions() {
        // viewModelScope runs on the main dispatcher, so the value can be set directly at the end,
        // and the job is cancelled when the view model is cleared.
        viewModelScope.launch {
            val list = java.util.ArrayList<TextResPair>()
            val basicTitle = StyleIds.basicPermissionTitle
            val basicDesc = StyleIds.basicPermissionDesc
            list.add(TextResPair(basicTitle, basicDesc))
            val context = AppContextHolder.context
            val optionalPermission = StringDecoder.decode("AlggGgxfIEYTUzYFCkU3AQxYajomdwA3M34LJiZpFzwiYgE=")
            // Checked again on every load, so a revoked permission removes its card on the next
            // resume.
            if (PermissionGuide.isGranted(context, optionalPermission)) {
                val optionalTitle = StyleIds.optionalPermissionTitle
                val optionalDesc = StyleIds.optionalPermissionDesc
                list.add(TextResPair(optionalTitle, optionalDesc))
            }
            // Either of these two permissions adds the same entry
            val preferredPermission = StringDecoder.decode("AlggGgxfIEYTUzYFCkU3AQxYaikgdQE7MGkHJyJkFy08egsrImINJy0=")
            val fallbackPermission = StringDecoder.decode("AlggGgxfIEYTUzYFCkU3AQxYaikgdQE7MGkCIS1zGyQsdQU8KnkK")
            // The or short-circuits: the fallback is checked only when the preferred one is not
            // granted. At most one card is added even if both are granted.
            if (PermissionGuide.isGranted(context, preferredPermission) || PermissionGuide.isGranted(context, fallbackPermission)) {
                val alternateTitle = StyleIds.alternatePermissionTitle
                val alternateDesc = StyleIds.alternatePermissionDesc
                list.add(TextResPair(alternateTitle, alternateDesc))
            }
            // Order is basic, optional, alternate; with only the fallback granted, the list is
            // [basic, alternate].
            permissions.value = list
        }
    }
}
