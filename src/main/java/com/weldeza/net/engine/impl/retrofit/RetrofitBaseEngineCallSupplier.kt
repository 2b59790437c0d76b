/*
 * Creates the engine's call from its retrofit, or, while that is null, from RetrofitFactory.create
 * with its config.
 */
package com.weldeza.net.engine.impl.retrofit

import kotlin.jvm.functions.Function0
import retrofit2.Call

class RetrofitBaseEngineCallSupplier(private val engine: RetrofitBaseEngine) : Function0<Call<*>> {
    override fun invoke(): Call<*> {
        return engine.createCall(engine.retrofit ?: RetrofitFactory.create(engine.config))
    }

}
