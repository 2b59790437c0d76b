/*
 * Passes an error's three values unchanged to the task's callback onError.
 */
package com.weldeza.common_data.api

import kotlin.jvm.functions.Function3

class ResultInterceptor(private val task: BaseApi): Function3<Any?, Int, String, Unit> {
    override fun invoke(p1: Any?, p2: Int, p3: String) {
        task.callback.onError(p1, p2, p3)
    }

}
