/*
 * Runs a task from SerialExecutor inside a ThreadGuard; closing the guard clears the
 * running-thread marker and starts the next queued task.
 */
package app.common.task;

public final class GuardedRunnable implements Runnable {
    public final SerialExecutor serialExecutor;
    public final Runnable runnable;

    public GuardedRunnable(SerialExecutor serialExecutor, Runnable runnable) {
        this.serialExecutor = serialExecutor;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        SerialExecutor executor = this.serialExecutor;
        Runnable runnable = this.runnable;
        ThreadGuard threadGuard = new ThreadGuard(executor, null);
        try {
            runnable.run();
        } catch (Throwable th) {
            // Close is attempted even when the task throws, so the serial queue keeps moving; a
            // failure inside close is dropped so that the task's own exception is the one
            // rethrown.
            try {
                threadGuard.close();
            } catch (Throwable ignored) {
            }
            throw th;
        }
        threadGuard.close();
    }
}
