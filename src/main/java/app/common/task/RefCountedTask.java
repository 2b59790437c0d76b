/*
 * Runs callables against a resource that is set up lazily on first use and torn down when the last
 * holder releases it. Callers acquire to raise a reference count, submit work, then release;
 * submit and release both require a positive count. Every submitted callable and every release is
 * queued on the same serialExecutor, and initialize and teardown run inside those queued jobs.
 */
package app.common.task;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class RefCountedTask {
    /**
     * Number of active holders. acquire raises it at once, release lowers it inside its queued
     * job, and reaching zero triggers teardown.
     */
    public final AtomicInteger refCount = new AtomicInteger(0);
    /**
     * True once initialize has succeeded since the last teardown. If initialize throws, the flag
     * stays false and the next submitted job tries it again.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    @NonNull
    public final SerialExecutor serialExecutor = new SerialExecutor();

    @VisibleForTesting
    @WorkerThread
    public abstract void initialize() throws MlKitException;

    @WorkerThread
    public abstract void teardown();

    @NonNull
    public <T> com.google.android.gms.tasks.Task<T> submit(@NonNull Executor executor, @NonNull Callable<T> callable, @NonNull com.google.android.gms.tasks.CancellationToken cancelCheck) {
        // Submitting without an outstanding acquire throws IllegalStateException at call time.
        com.google.android.gms.common.internal.Preconditions.checkState(this.refCount.get() > 0);
        // An already-cancelled token returns a cancelled task without queuing anything.
        if (cancelCheck.isCancellationRequested()) {
            return com.google.android.gms.tasks.Tasks.forCanceled();
        } else {
            com.google.android.gms.tasks.CancellationTokenSource fallbackHandler = new com.google.android.gms.tasks.CancellationTokenSource();
            // The result source is bound to fallbackHandler's token, so fallbackHandler.cancel()
            // is how each cancelled path marks the returned task cancelled.
            com.google.android.gms.tasks.TaskCompletionSource<T> taskCompletionSource = new com.google.android.gms.tasks.TaskCompletionSource(fallbackHandler.getToken());
            FallbackExecutor fallbackExecutor = new FallbackExecutor(executor, cancelCheck, fallbackHandler, taskCompletionSource);
            this.serialExecutor.execute(fallbackExecutor, () -> {
                if (cancelCheck.isCancellationRequested()) {
                    fallbackHandler.cancel();
                } else {
                    try {
                        T result;
                        try {
                            if (!this.initialized.get()) {
                                this.initialize();
                                this.initialized.set(true);
                            }

                            // Cancellation is checked again before the callable runs, after it
                            // returns and on failure, so a cancel that arrives while the job runs
                            // ends as a cancelled task instead of a result or error.
                            if (cancelCheck.isCancellationRequested()) {
                                fallbackHandler.cancel();
                                return;
                            }

                            result = callable.call();
                        } catch (RuntimeException e) {
                            // Runtime exceptions from initialize or the callable are wrapped as
                            // MlKitException with code 13. That exception and any checked
                            // exception from the callable land in the outer catch and are set on
                            // the task.
                            throw new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, e);
                        }
                        if (cancelCheck.isCancellationRequested()) {
                            fallbackHandler.cancel();
                        } else {
                            taskCompletionSource.setResult(result);
                        }
                    } catch (Exception exception) {
                        if (cancelCheck.isCancellationRequested()) {
                            fallbackHandler.cancel();
                        } else {
                            taskCompletionSource.setException(exception);
                        }
                    }
                }
            });
            return taskCompletionSource.getTask();
        }
    }

    public void release(@NonNull Executor executor) {
        // Like submit, release without a matching acquire throws.
        com.google.android.gms.common.internal.Preconditions.checkState(this.refCount.get() > 0);
        com.google.android.gms.tasks.TaskCompletionSource<Void> taskCompletionSource = new com.google.android.gms.tasks.TaskCompletionSource<>();
        this.serialExecutor.execute(executor, () -> {
            int result = this.refCount.decrementAndGet();
            com.google.android.gms.common.internal.Preconditions.checkState(result >= 0);
            // Only the release that brings the count to zero tears down and clears initialized, so
            // the next submit after a new acquire initializes again. For example, two acquires and
            // two releases take the count 2, 1, 0, and teardown runs once, on the second release.
            if (result == 0) {
                this.teardown();
                this.initialized.set(false);
            }

            com.google.android.gms.internal.mlkit_common.zzrr.zza();
            taskCompletionSource.setResult((Void) null);
        });
        taskCompletionSource.getTask();
    }

    public void acquire() {
        // Not queued: the increment is immediate, so a submit right after it passes its check.
        this.refCount.incrementAndGet();
    }
}
