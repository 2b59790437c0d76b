/*
 * Adapts a Callable into a Runnable that completes a TaskCompletionSource with the call's outcome,
 * so the work can be handed to any Executor.
 */
package app.common.task;

import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CallableTask<ResultT> implements Runnable {
    public final Callable<ResultT> callable;
    public final TaskCompletionSource<ResultT> completer;

    public CallableTask(Callable<ResultT> callable, TaskCompletionSource<ResultT> taskCompletionSource) {
        this.callable = callable;
        this.completer = taskCompletionSource;
    }

    @Override
    public final void run() {
        Callable callable = this.callable;
        TaskCompletionSource taskCompletionSource = this.completer;
        Object result;
        try {
            result = callable.call();
        } catch (MlKitException e) {
            taskCompletionSource.setException(e);
            return;
        } catch (Exception e2) {
            taskCompletionSource.setException(new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, e2));
            return;
        }
        taskCompletionSource.setResult(result);
    }
}
