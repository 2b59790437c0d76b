package app.common.task;

import java.util.concurrent.Executor;

import app.service.tasks.CancelCheck;
import app.service.tasks.FallbackHandler;
import app.service.tasks.TaskCompletionSource;

/**
 * Wraps an executor so that a failed hand-off still settles the task or triggers the fallback.
 */
public final class FallbackExecutor implements Executor {
    public final CancelCheck cancelCheck;
    public final FallbackHandler fallbackHandler;
    public final Executor delegate;
    public final TaskCompletionSource<?> completer;

    public FallbackExecutor(Executor executor, CancelCheck cancelCheck, FallbackHandler fallbackHandler, TaskCompletionSource<?> taskCompletionSource) {
        this.delegate = executor;
        this.cancelCheck = cancelCheck;
        this.fallbackHandler = fallbackHandler;
        this.completer = taskCompletionSource;
    }

    @Override
    public final void execute(Runnable runnable) {
        Executor executor = this.delegate;
        CancelCheck check = this.cancelCheck;
        FallbackHandler handler = this.fallbackHandler;
        TaskCompletionSource taskCompletionSource = this.completer;
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            if (check.isCanceled()) {
                handler.fallback();
            } else {
                taskCompletionSource.setException(e);
            }
            throw e;
        }
    }
}
