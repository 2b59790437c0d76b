package app.common.task;

import java.util.concurrent.ThreadFactory;

public final class WrappingThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;

    public WrappingThreadFactory(ThreadFactory threadFactory) {
        this.delegate = threadFactory;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Each created thread runs its runnable through SerialThreadPool.runInNewQueue rather than
        // directly.
        return this.delegate.newThread(() -> SerialThreadPool.runInNewQueue(runnable));
    }
}
