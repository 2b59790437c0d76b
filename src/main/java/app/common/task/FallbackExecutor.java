/*
 * Forwards runnables to a delegate Executor and, if the delegate throws a RuntimeException when a
 * task is handed to it, reports that failure before rethrowing it.
 */
package app.common.task;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FallbackExecutor implements Executor {
    public final CancellationToken cancelCheck;
    public final CancellationTokenSource fallbackHandler;
    public final Executor delegate;
    public final TaskCompletionSource<?> completer;

    public FallbackExecutor(Executor executor, CancellationToken cancelCheck, CancellationTokenSource fallbackHandler, TaskCompletionSource<?> taskCompletionSource) {
        this.delegate = executor;
        this.cancelCheck = cancelCheck;
        this.fallbackHandler = fallbackHandler;
        this.completer = taskCompletionSource;
    }

    @Override
    public final void execute(Runnable runnable) {
        Executor executor = this.delegate;
        CancellationToken check = this.cancelCheck;
        CancellationTokenSource handler = this.fallbackHandler;
        TaskCompletionSource taskCompletionSource = this.completer;
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            // When cancellation was already requested, the rejection is treated as a cancellation
            // and the source is cancelled instead of failing the completer; otherwise the
            // completer receives the exception.
            if (check.isCancellationRequested()) {
                handler.cancel();
            } else {
                taskCompletionSource.setException(e);
            }
            // The exception is rethrown in both cases, so the caller of execute still sees the
            // rejection.
            throw e;
        }
    }
}
