package tools

import android.content.Context

/**
 * Stand-in for the tool-box module's own tool list page (a separate app module that isn't here):
 * the project holds no such page, so it opens nothing.
 */
object ToolHost {
    @JvmStatic
    fun start(context: Context) {
    }
}
