package app.remote.provider;

public final class ExecutorProvider implements vendor.sdk.di.components.ComponentFactory {

    public static final ExecutorProvider INSTANCE = new ExecutorProvider();

    @Override
    public final Object create(vendor.sdk.di.components.ComponentContainer container) {
        // Each call builds a new SerialThreadPool with its own ThreadPoolExecutor.
        return new app.common.task.SerialThreadPool();
    }
}
