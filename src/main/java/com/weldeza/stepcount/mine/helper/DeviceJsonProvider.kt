/*
 * Returns a new JSONObject filled by DeviceInfo on each call; if filling throws JSONException, the
 * fields written so far are still returned.
 */
package com.weldeza.stepcount.mine.helper

import ucd.uc8.ua2.device.DeviceInfo
import org.json.JSONException
import org.json.JSONObject

object DeviceJsonProvider : () -> JSONObject {

    override fun invoke(): JSONObject {
        return JSONObject().also { json ->
            try {
                DeviceInfo.INSTANCE.populate(json)
            } catch (_: JSONException) {
                // 填充失败时忽略异常，返回已写入的内容
            }
        }
    }

}
