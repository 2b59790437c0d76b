/*
 * A component factory that builds a new ResourceCleaner on each create call, which also starts
 * that cleaner's daemon thread.
 */
package app.remote.provider;

public final class CleanerProvider implements com.google.firebase.components.ComponentFactory {

    public static final CleanerProvider INSTANCE = new CleanerProvider();

    @Override
    public final Object create(com.google.firebase.components.ComponentContainer container) {
        return app.common.task.ResourceCleaner.create();
    }
}
