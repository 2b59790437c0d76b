package app.core.common.data.store.impl;

import java.util.ArrayList;
import java.util.Iterator;

import app.base.data.source.store.DataStore;
import app.base.data.task.TaskHandle;
import app.callback.ResultCallback;
import app.lifecycle.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Keeps every submitted task until it reports a result or a failure, so that all running tasks
 * can be cancelled at once.
 */
public final class TaskQueue implements DataStore {
    public static volatile TaskQueue instance;
    public static final Companion Companion = new Companion(null);
    public final ArrayList<TaskHandle<?>> tasks = new ArrayList<TaskHandle<?>>();

    @Override
    public Object save(String key, String name, Object value, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object clear(Continuation<? super Unit> continuation) {
        Iterator<TaskHandle<?>> it = tasks.iterator();
        while (it.hasNext()) {
            it.next().cancel();
        }
        return Unit.INSTANCE;
    }

    @Override
    public <T> void execute(TaskHandle<T> task, ResultCallback<T> callback) {
        Intrinsics.checkNotNullParameter(task, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
        tasks.add(task);
        task.setCallback(new ResultCallback<T>() {
            @Override
            public void onResult(T result) {
                callback.onResult(result);
                tasks.remove(task);
            }
            @Override
            public void onError(T result, int severity, String detail) {
                callback.onError(result, severity, detail);
                tasks.remove(task);
            }
        });
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final TaskQueue getInstance() {
            TaskQueue inst = TaskQueue.instance;
            if (inst == null) {
                synchronized (this) {
                    inst = TaskQueue.instance;
                    if (inst == null) {
                        inst = new TaskQueue();
                        TaskQueue.instance = inst;
                    }
                }
            }
            return inst;
        }
    }
}
