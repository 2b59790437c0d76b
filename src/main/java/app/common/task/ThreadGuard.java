package app.common.task;

import java.io.Closeable;

import com.google.android.gms.common.internal.Preconditions;

/* Marks the current thread as running a task of the serial executor until closed. */
public final class ThreadGuard implements Closeable {
    public final SerialExecutor serialExecutor;

    public ThreadGuard(SerialExecutor executor, CloseTag closeTag) {
        this.serialExecutor = executor;
        // Fails if another guard is still open, so tasks of one serial executor never overlap.
        Preconditions.checkState(executor.threadReference.getAndSet(Thread.currentThread()) == null);
    }

    @Override
    public final void close() {
        // Cleared before scheduling, because the next task's guard requires the reference to be
        // null.
        this.serialExecutor.threadReference.set(null);
        this.serialExecutor.scheduleNext();
    }
}
