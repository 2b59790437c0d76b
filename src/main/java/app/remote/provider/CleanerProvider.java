package app.remote.provider;

public final class CleanerProvider implements vendor.sdk.di.components.ComponentFactory {

    public static final CleanerProvider INSTANCE = new CleanerProvider();

    @Override
    public final Object create(vendor.sdk.di.components.ComponentContainer container) {
        // create() also starts a daemon cleaner thread, so each call spawns one.
        return app.common.task.ResourceCleaner.create();
    }
}
