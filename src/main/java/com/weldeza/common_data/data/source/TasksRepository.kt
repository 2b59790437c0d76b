/*
 * Combines a remote and a local DataStore behind one DataStore, built once through getInstance.
 * save and clear go to the remote store first and then to the local one. execute checks the task
 * with TaskFactory.validator, then in its own coroutine scope picks the remote path, the local
 * path or an error, switching dispatcher before each. The local path turns to remote when the
 * local result is null and isOffline returns true. Any uncaught exception in the scope clears both
 * stores.
 */
package com.weldeza.common_data.data.source

import android.content.Context
import app.base.data.task.TaskHandle
import app.base.data.source.store.DataStore
import app.base.data.source.store.TaskFactory
import app.callback.ResultCallback
import app.lifecycle.StringDecoder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TasksRepository(
    private val context: Context,
    private val remoteDataSource: DataStore,
    private val localDataSource: DataStore
) : DataStore {

    private val name = StringDecoder.decode("N1c3AxBkIRgMRS0cDEQ9")

    /**
     * SupervisorJob keeps the scope usable after one launched coroutine fails, so handleException
     * can still launch clear() in it.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + CoroutineName(name) + CoroutineExceptionHandler { context, e ->
        handleException(context, e)
    })

    // 禁止外部访问
    private var isLoading = false

    companion object {
        @Volatile
        private var INSTANCE: TasksRepository? = null

        fun getInstance(
            context: Context,
            remoteDataSource: DataStore,
            localDataSource: DataStore
        ): TasksRepository {
            // Double-checked locking: once INSTANCE is set, the volatile read skips the lock, and
            // the second check inside synchronized stops two threads from both building one;
            // arguments of later calls are ignored.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: TasksRepository(context, remoteDataSource, localDataSource).also {
                    INSTANCE = it
                }
            }
        }
    }

    override suspend fun save(tag: String?, key: String?, data: Any?) {
        remoteDataSource.save(tag, key, data)
        localDataSource.save(tag, key, data)
    }

    override fun <T> execute(api: TaskHandle<T>, callback: ResultCallback<T>) {
        // A stale task fails at once with code -2 on the calling thread and never reaches the
        // scope.
        if (TaskFactory.validator.isStale(api)) {
            callback.onError(
                null,
                -2,
                StringDecoder.decode("h47gjs+XoubG08vLi4bHj/eeov/V39PciqHwgfmirNfk0dvF")
            )
            return
        }

        scope.launch {
            val cache = api.getRequest().params.options

            // Both validator checks must return true to take the remote path; otherwise non-null
            // options lead to the local store and null options to error -3.
            if (TaskFactory.validator.isOffline(context) && TaskFactory.validator.shouldSkip(cache, isLoading)) {
                // 切到主线程
                withContext(Dispatchers.Main) {
                    getTasksFromRemoteDataSource(api, callback)
                }
            } else {
                // 缓存数据
                cache?.let {
                    withContext(Dispatchers.IO) {
                        getTasksFromLocal(api, callback)
                    }
                } ?: apply {
                    // 切到主线程
                    withContext(Dispatchers.Main) {
                        // Reached only for null options: the let block returns Unit, which is
                        // non-null, so a finished local call never falls through to here.
                        callback.onError(
                            null,
                            -3,
                            StringDecoder.decode("hIvVj9iqodTh0/zQ")
                        )
                    }
                }
            }

            // Reset once the chosen branch returns; local results may still arrive later, since
            // getTasksFromLocal posts them in separate coroutines.
            isLoading = false
        }
    }

    override suspend fun clear() {
        remoteDataSource.clear()
        localDataSource.clear()
    }

    private suspend fun <T> getTasksFromRemoteDataSource(api: TaskHandle<T>, callback: ResultCallback<T>) {
        val cacheParams = api.getRequest().params.options

        remoteDataSource.execute(api, object : ResultCallback<T> {
            override fun onResult(result: T?) {
                // When options are present, refresh() runs and the remote result is still
                // delivered to the callback.
                cacheParams?.let {
                    cacheParams.refresh()
                    callback.onResult(result)
                } ?: apply {
                    callback.onResult(result)
                }
            }

            // Remote errors pass through unchanged, with no refresh() call.
            override fun onError(response: T?, code: Int, msg: String?) {
                callback.onError(response, code, msg)
            }
        })
    }

    private suspend fun <T> getTasksFromLocal(api: TaskHandle<T>, callback: ResultCallback<T>) {
        localDataSource.execute(api, object : ResultCallback<T> {
            override fun onResult(result: T?) {
                // Each local result is posted to the main thread in its own coroutine, whatever
                // thread the local store calls back on.
                scope.launch(Dispatchers.Main) {
                    if (result != null) {
                        callback.onResult(result)
                    } else {
                        // A null local result becomes error -3 when isOffline returns false, and a
                        // remote fetch when it returns true.
                        if (!TaskFactory.validator.isOffline(context)) {
                            callback.onError(
                                null,
                                -3,
                                StringDecoder.decode("hIvVj9iqodTh0/zQ")
                            )
                        } else {
                            getTasksFromRemoteDataSource(api, callback)
                        }
                    }
                }
            }

            override fun onError(result: T?, code: Int, msg: String?) {
                scope.launch(Dispatchers.Main) {
                    callback.onError(result, code, msg)
                }
            }
        })
    }

    private fun handleException(context: CoroutineContext, e: Throwable) {
        // Wipes the remote store and then the local one in a new coroutine of the same scope after
        // any uncaught failure there.
        scope.launch {
            clear()
        }
    }
}
