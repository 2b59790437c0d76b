package app.remote.provider;

import vendor.sdk.ml.common.core.client.ClientImpl;

public final class ClientProvider implements vendor.sdk.di.components.ComponentFactory {

    public static final ClientProvider INSTANCE = new ClientProvider();

    @Override
    public final Object create(vendor.sdk.di.components.ComponentContainer container) {
        // Each call builds a new ClientImpl from the container's ComponentRegistry.
        return new ClientImpl(
                container.get(app.common.task.ComponentRegistry.class)
        );
    }
}
