/*
 * Hands a successful result to the stream engine's callback and ignores the call it came with.
 */
package com.weldeza.net.engine.impl.retrofit

import kotlin.jvm.functions.Function2
import retrofit2.Call

class RetrofitStreamEngineOnSuccess(private val engine: RetrofitStreamEngine) :
    Function2<Call<*>, Any?, Unit> {
    override fun invoke(call: Call<*>, p2: Any?) {
        engine.callback.onSuccess(p2)
    }
}
