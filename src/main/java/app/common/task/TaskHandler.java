/*
 * Provides a process-wide singleton holding a Handler on a lazily started background
 * HandlerThread, plus a submit that turns a Callable into a Task. submit wraps the callable and
 * its completion source in a CallableTask and runs it on MLTaskExecutor's worker executor, not on
 * the handler's thread.
 */
package app.common.task;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.mlkit.common.sdkinternal.MLTaskExecutor;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class TaskHandler {
    public static final Object lock = new Object();
    @GuardedBy("lock")
    @Nullable
    public static TaskHandler instance;
    public Handler handler;

    public TaskHandler(Looper looper) {
        this.handler = new Handler(looper);
    }

    public static Handler getHandler(TaskHandler taskHandler) {
        return taskHandler.handler;
    }

    @NonNull
    public static TaskHandler getInstance() {
        synchronized (lock) {
            // Creating under the lock means at most one HandlerThread is started, however many
            // threads call at once.
            if (instance == null) {
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                handlerThread.start();
                // getLooper blocks until the started thread has prepared its looper, so the
                // Handler is never built on a null looper.
                Looper looper = handlerThread.getLooper();
                instance = new TaskHandler(looper);
            }
            return instance;
        }
    }

    @NonNull
    public static Executor getExecutor() {
        return MLTaskExecutor.workerThreadExecutor();
    }
    @NonNull
    public <ResultT> com.google.android.gms.tasks.Task<ResultT> submit(@NonNull Callable<ResultT> callable) {
        com.google.android.gms.tasks.TaskCompletionSource<ResultT> taskCompletionSource = new com.google.android.gms.tasks.TaskCompletionSource();
        this.execute(new CallableTask(callable, taskCompletionSource));
        // The task is returned at once and settles only through taskCompletionSource, which is
        // handed to CallableTask.
        return taskCompletionSource.getTask();
    }

    public void execute(@NonNull Runnable callbackRunnable) {
        getExecutor().execute(callbackRunnable);
    }
}
