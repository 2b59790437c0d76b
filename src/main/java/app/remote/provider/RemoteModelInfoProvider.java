package app.remote.provider;

public final class RemoteModelInfoProvider implements vendor.sdk.di.components.ComponentFactory {

    public static final RemoteModelInfoProvider INSTANCE = new RemoteModelInfoProvider();

    @Override
    public final Object create(vendor.sdk.di.components.ComponentContainer container) {
        // Adds one entry, keyed by RemoteModelImpl.class, to the set that RemoteModelMapProvider
        // collects.
        return new app.remote.model.RemoteModelRegistry.RemoteModelEntry(
                app.remote.model.RemoteModelImpl.class,
                container.getProvider(app.remote.provider.common.CommonComponent.class)
        );
    }
}
