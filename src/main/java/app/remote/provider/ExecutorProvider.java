/*
 * A component factory that returns a new SerialThreadPool, sized to the CPU core count, on each
 * create call.
 */
package app.remote.provider;

public final class ExecutorProvider implements com.google.firebase.components.ComponentFactory {

    public static final ExecutorProvider INSTANCE = new ExecutorProvider();

    @Override
    public final Object create(com.google.firebase.components.ComponentContainer container) {
        return new app.common.task.SerialThreadPool();
    }
}
