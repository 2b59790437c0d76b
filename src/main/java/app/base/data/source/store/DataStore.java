/*
 * Contract for the local data cache: save and clear follow the Kotlin suspend convention, taking a
 * Continuation and returning an Object, while execute runs a TaskHandle and reports through a
 * ResultCallback.
 */
package app.base.data.source.store;

import app.base.data.task.TaskHandle;
import app.callback.ResultCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 *   数据缓存接口
 */
public interface DataStore {
    public Object save(String filename, String key, Object data, Continuation<? super Unit> continuation);

    public Object clear(Continuation<? super Unit> continuation);

    public <T> void execute(TaskHandle<T> taskHandle, ResultCallback<T> callback);
}
