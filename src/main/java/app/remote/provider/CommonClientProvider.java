package app.remote.provider;

import app.remote.provider.common.CommonComponent;

public final class CommonClientProvider implements vendor.sdk.di.components.ComponentFactory {

    public static final CommonClientProvider INSTANCE = new CommonClientProvider();

    @Override
    public final Object create(vendor.sdk.di.components.ComponentContainer container) {
        // The registry only satisfies the constructor. CommonComponent does not keep it.
        return new CommonComponent(
                container.get(app.common.task.ComponentRegistry.class)
        );
    }
}
