/*
 * On each invocation, runs the task's init first and then returns a new TaskListener.
 */
package com.weldeza.common_data.api

import kotlin.jvm.functions.Function0

class TaskListenerSupplier(private val task: BaseApi): Function0<TaskListener> {
    override fun invoke(): TaskListener {
        task.init()
        return TaskListener()
    }

}
