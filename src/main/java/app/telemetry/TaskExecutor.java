/*
 * Holds a lazily created shared executor with a fixed pool of four threads, along with a map of
 * download tasks by key.
 */
package app.telemetry;

import java.util.HashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TaskExecutor {
    public static TaskExecutor instance;
    public static final Accessor accessor = new Accessor();
    public static final Object instanceLock = new Object();
    public static final Object taskLock = new Object();
    public final HashMap<String, DownloadTask> tasks;
    public final ThreadPoolExecutor executor;

    
    public TaskExecutor() {
        this.tasks = new HashMap();
        // Core and max are both 4, so the 1 s keep-alive never removes threads; the
        // PriorityBlockingQueue is unbounded, so extra work queues instead of being rejected, and
        // queued runnables must be Comparable.
        this.executor = new ThreadPoolExecutor(4, 4, 1L, TimeUnit.SECONDS, new PriorityBlockingQueue());
    }

    public static TaskExecutor getInstance() {
        return instance;
    }

    public static void setInstance(TaskExecutor taskExecutor) {
        instance = taskExecutor;
    }

    public static Object getInstanceLock() {
        return instanceLock;
    }


    public static final class Accessor {
        public Accessor() {
        }

        // Lazily creates the shared executor with double-checked locking
        public static TaskExecutor getInstance() {
            if (TaskExecutor.getInstance() == null) {
                synchronized (getInstanceLock()) {
                    if (TaskExecutor.getInstance() == null) {
                        TaskExecutor.setInstance(new TaskExecutor());
                    }

                    Unit notifierInstance = Unit.INSTANCE;
                }
            }

            TaskExecutor notifier = TaskExecutor.getInstance();
            if (notifier == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                return notifier;
            }
        }
    }
}
