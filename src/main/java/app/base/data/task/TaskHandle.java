/*
 * Handle to a task: exposes its request, accepts a result callback and can be cancelled.
 */
package app.base.data.task;

import app.callback.RequestListener;
import app.callback.ResultCallback;

/**
 * 任务执行句柄
 *
 */
public interface TaskHandle<T> {
    RequestListener<T> getRequest();

    void setCallback(ResultCallback<T> callback);

    void cancel();
}
