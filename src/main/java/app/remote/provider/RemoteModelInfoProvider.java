/*
 * A component factory contributing one RemoteModelEntry, which keys RemoteModelImpl to a provider
 * of CommonComponent. RemoteModelMapProvider gathers such entries into the registry.
 */
package app.remote.provider;

public final class RemoteModelInfoProvider implements com.google.firebase.components.ComponentFactory {

    public static final RemoteModelInfoProvider INSTANCE = new RemoteModelInfoProvider();

    @Override
    public final Object create(com.google.firebase.components.ComponentContainer container) {
        return new app.remote.model.RemoteModelRegistry.RemoteModelEntry(
                app.remote.model.RemoteModelImpl.class,
                container.getProvider(app.remote.provider.common.CommonComponent.class)
        );
    }
}
