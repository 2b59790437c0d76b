/*
 * Passes an error's code and message to the file engine's callback, sending null in place of the
 * call.
 */
package com.weldeza.net.engine.impl.retrofit

import kotlin.jvm.functions.Function3
import retrofit2.Call

class RetrofitFileEngineOnError(private val engine: RetrofitFileEngine) :
    Function3<Call<*>, Int, String, Unit> {

    override fun invoke(call: Call<*>, p2: Int, p3: String) {
        engine.callback.onError(null, p2, p3)
    }
}
