package org.trade.template.tools

import android.content.Context
import android.content.Intent

/**
 * Stand-in for the tool-box module's launcher (a separate app module that isn't here). It opens the
 * tool screens this project holds, named by class so that the launcher needs none of them to build:
 * spirit level (LevelActivity), protractor (ProtractorActivity) and measuring (DistanceActivity2, the
 * distance screen whose listeners and height dialog in app.audio sit beside the module's BaseActivity)
 * and the sound meter (app.audio.DecibelActivity). The project has no picture-hanging screen: that call
 * opens nothing.
 */
object ToolsBoxManage {

    private fun open(context: Context, name: String) {
        context.startActivity(Intent().setClassName(context, name))
    }

    @JvmStatic
    fun goSpiritActivity(context: Context) = open(context, "app.ui.widget.LevelActivity")

    @JvmStatic
    fun goProtractorActivity(context: Context) = open(context, "app.ui.widget.ProtractorActivity")

    @JvmStatic
    fun goSmartMeasureActivity(context: Context) = open(context, "app.ui.widget.DistanceActivity2")

    @JvmStatic
    fun goDecibelActivity(context: Context) = open(context, "app.audio.DecibelActivity")

    @JvmStatic
    fun goGuaHuaActivity(context: Context) {
    }
}
