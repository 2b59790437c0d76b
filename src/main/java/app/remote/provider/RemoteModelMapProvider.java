package app.remote.provider;

import java.util.Set;

public final class RemoteModelMapProvider implements vendor.sdk.di.components.ComponentFactory {

    public static final RemoteModelMapProvider INSTANCE = new RemoteModelMapProvider();

    @Override
    public final Object create(vendor.sdk.di.components.ComponentContainer container) {
        // When two entries share a model class, the entry iterated last keeps its provider.
        Set entries =
                container.getAll(app.remote.model.RemoteModelRegistry.RemoteModelEntry.class);
        return new app.remote.model.RemoteModelRegistry(entries);
    }
}
