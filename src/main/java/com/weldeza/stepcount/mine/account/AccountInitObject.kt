package com.weldeza.stepcount.mine.account

import ucd.uc8.ua2.device.DeviceInfo
import org.json.JSONException
import org.json.JSONObject

/**
 * Supplies a JSONObject filled by DeviceInfo; a JSONException leaves it as filled so far.
 */
object AccountInitObject : () -> JSONObject {

    /**
     * A new object is built on every call; only JSONException is swallowed, so any other exception
     * reaches the caller.
     */
    override fun invoke(): JSONObject {
        return JSONObject().also {
            try {
                DeviceInfo.INSTANCE.populate(it)
            } catch (ignored: JSONException) {
            }
        }
    }
}
