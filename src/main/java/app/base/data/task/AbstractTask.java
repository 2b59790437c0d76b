/*
 * Abstract base for TaskHandle implementations that keeps the ResultCallback in a public field;
 * subclasses supply getRequest, setCallback and cancel.
 */
package app.base.data.task;

import app.callback.RequestListener;
import app.callback.ResultCallback;

/**
 *   任务抽象类
 */
public abstract class AbstractTask<T> implements TaskHandle<T> {
    public ResultCallback<T> callback;

    // 静态访问器
    public static final ResultCallback callbackOf(AbstractTask task) {
        return task.callback;
    }

    public static final RequestListener.RequestParams paramsOf(AbstractTask task) {
        task.getParams();
        throw null;
    }

    public final RequestListener.RequestParams getParams() {
        throw new NullPointerException();
    }
}
