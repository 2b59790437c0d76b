/*
 * A component factory that builds a CleanupRef from the container's ResourceCleaner, an object
 * CleanerProvider is able to supply.
 */
package app.remote.provider;

public final class TaskRunnerProvider implements com.google.firebase.components.ComponentFactory {

    public static final TaskRunnerProvider INSTANCE = new TaskRunnerProvider();

    @Override
    public final Object create(com.google.firebase.components.ComponentContainer container) {
        return new app.common.task.CleanupRef(
                container.get(app.common.task.ResourceCleaner.class)
        );
    }
}
