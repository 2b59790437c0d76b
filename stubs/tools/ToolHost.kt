package tools

import android.app.AlertDialog
import android.content.Context
import com.weldeza.stepcount.R
import org.trade.template.tools.ToolsBoxManage

/**
 * Stand-in for the tool-box module's own tool list page (a separate app module that isn't here): a plain
 * list of the tools that ToolsBoxManage opens and this project holds; an entry opens its screen through it.
 */
object ToolHost {
    @JvmStatic
    fun start(context: Context) {
        val tools = listOf<Pair<Int, (Context) -> Unit>>(
            R.string.tool_level to ToolsBoxManage::goSpiritActivity,
            R.string.tool_protractor to ToolsBoxManage::goProtractorActivity,
            R.string.tool_measure to ToolsBoxManage::goSmartMeasureActivity,
            R.string.tool_decibel to ToolsBoxManage::goDecibelActivity
        )
        AlertDialog.Builder(context)
            .setTitle(R.string.tool_box)
            .setItems(tools.map { context.getString(it.first) }.toTypedArray()) { _, which -> tools[which].second(context) }
            .show()
    }
}
