/*
 * execute either starts a task at once or queues it while another is active, and when a task
 * finishes, GuardedRunnable and ThreadGuard call scheduleNext to start the following one. The
 * isLocked flag and the queue are read and changed only under lock, while threadReference records
 * the thread running the current task.
 */
package app.common.task;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

/* Runs submitted tasks one after another, each on the executor it was submitted with. */
public class SerialExecutor {
    /**
     * True from the moment a task is started until scheduleNext finds the queue empty.
     */
    @GuardedBy("lock")
    public boolean isLocked;
    public final Object lock = new Object();
    @GuardedBy("lock")
    public final Queue<QueuedTask> queuedTasks = new ArrayDeque();
    public final AtomicReference<Thread> threadReference = new AtomicReference();

    public final void scheduleNext() {
        QueuedTask queuedTask;
        synchronized (this.lock) {
            if (this.queuedTasks.isEmpty()) {
                this.isLocked = false;
                return;
            }
            // The task is taken from the queue under the lock but started outside it, so the call
            // into the executor never holds the lock.
            queuedTask = this.queuedTasks.remove();
        }
        executeNow(queuedTask.executor, queuedTask.runnable);
    }

    public void execute(@NonNull Executor executor, @NonNull Runnable runnable) {
        synchronized (this.lock) {
            if (this.isLocked) {
                this.queuedTasks.add(new QueuedTask(executor, runnable, null));
                return;
            }
            this.isLocked = true;
        }
        executeNow(executor, runnable);
    }

    public final void executeNow(Executor executor, Runnable runnable) {
        GuardedRunnable runnableGuard = new GuardedRunnable(this, runnable);
        try {
            executor.execute(runnableGuard);
        } catch (RejectedExecutionException unused) {
            scheduleNext();
        }
    }
}
