/*
 * Holds a runnable with the executor it must run on while it waits in SerialExecutor's queue; the
 * tag argument is ignored.
 */
package app.common.task;

import java.util.concurrent.Executor;

public final class QueuedTask {
    public final Executor executor;
    public final Runnable runnable;

    public QueuedTask(Executor executor, Runnable runnable, ExecutorTag executorTag) {
        this.executor = executor;
        this.runnable = runnable;
    }
}
