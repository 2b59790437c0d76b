/*
 * Holds a task and a delay value, and runs the task at most once by clearing it after a normal
 * return.
 */
package app.refresh.smart.layout.util;

public class DelayedRunnable implements Runnable {

    public long delayMillis;
    public Runnable task = null;

    public DelayedRunnable(Runnable task, long delayMillis) {
        this.task = task;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        try {
            if (task != null) {
                task.run();
                task = null;
            }
        } catch (Throwable e) {
            // NoClassDefFoundError is dropped silently and any other Throwable is printed. Either
            // way the task is kept, because clearing happens only after a normal return.
            if (!(e instanceof NoClassDefFoundError)) {
                e.printStackTrace();
            }
        }
    }

}
