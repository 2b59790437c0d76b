/*
 * A component factory for ExecutorHolder. It passes a provider of SerialThreadPool rather than an
 * instance, so the pool is fetched only when a caller supplies no executor.
 */
package app.remote.provider;

public final class MainExecutorProvider implements com.google.firebase.components.ComponentFactory {

    public static final MainExecutorProvider INSTANCE = new MainExecutorProvider();

    @Override
    public final Object create(com.google.firebase.components.ComponentContainer container) {
        return new app.common.task.ExecutorHolder(
                container.getProvider(app.common.task.SerialThreadPool.class)
        );
    }
}
