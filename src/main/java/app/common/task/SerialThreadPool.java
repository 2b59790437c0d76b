/*
 * An Executor backed by a thread pool sized to the CPU core count, whose idle threads, core ones
 * included, exit after 60 seconds. A ThreadLocal deque lets work submitted from a thread that has
 * one run inline on that thread, with nested submissions queued behind the running task instead of
 * recursing. runInNewQueue gives the current thread a fresh deque before running its task.
 */
package app.common.task;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SerialThreadPool extends com.google.android.gms.internal.mlkit_common.zzav {

    public static final ThreadLocal localDeque = new ThreadLocal();
    public final ThreadPoolExecutor executor;

    public SerialThreadPool() {
        ThreadFactory threadFactory = Executors.defaultThreadFactory();
        int numberOfCpuCores = Runtime.getRuntime().availableProcessors();
        executor = new ThreadPoolExecutor(
                numberOfCpuCores,
                numberOfCpuCores,
                60L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue(),
                new WrappingThreadFactory(threadFactory)
        );
        executor.allowCoreThreadTimeOut(true);
    }

    public static void drain(Deque tasks, Runnable r) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(tasks);
        tasks.add(r);
        // Only the call that found the deque empty drains it: it runs its task, removes it, then
        // runs whatever nested calls appended meanwhile, in FIFO order. A nested call sees size 2
        // after adding and leaves its task queued.
        if (tasks.size() <= 1) {
            do {
                r.run();
                tasks.removeFirst();
            } while ((r = (Runnable) tasks.peekFirst()) != null);
        }
    }

    public static void runInNewQueue(Runnable r) {
        localDeque.set(new ArrayDeque());
        r.run();
    }

    // Runs on the calling thread's queue when it has one, otherwise hands off to the pool.
    @Override
    public final void execute(@NonNull Runnable command) {
        Deque tasks = (Deque) localDeque.get();
        // Sizes 0 and 1 drain inline. Size 1 means a task is running, so the new one runs right
        // after it; size 2 or more goes to the pool.
        if (tasks == null || tasks.size() > 1) {
            executor.execute(() -> drain((Deque) localDeque.get(), command));
            return;
        }
        drain(tasks, command);
    }

    @Override
    @NonNull
    protected final Object zza() {
        return executor;
    }

    @Override
    @NonNull
    protected final ExecutorService zzb() {
        return executor;
    }
}
