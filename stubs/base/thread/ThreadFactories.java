/*
 * Stands in for the thread-factory helper of the SDK commons the app's OkHttp helper (app.net.api.OkHttpHelper)
 * was built on, which is not served: only the member that code calls.
 */
package base.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadFactories {

    private ThreadFactories() {
    }

    /** A factory of threads named after name and numbered, daemon threads when daemon is set. */
    public static ThreadFactory create(String name, boolean daemon) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
            thread.setDaemon(daemon);
            return thread;
        };
    }
}
