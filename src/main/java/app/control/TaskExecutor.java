package app.control;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import bolts.Task;

/**
 * The analytics worker: one thread that takes events in order; callers check its queue length.
 */
public final class TaskExecutor {
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>());
    public static final Executor BACKGROUND = Task.BACKGROUND_EXECUTOR;
}
