/*
 * A component factory that builds a fresh CommonComponent from the container's MlKitContext on
 * each create call. RemoteModelInfoProvider reaches it through a provider rather than directly.
 */
package app.remote.provider;

import app.remote.provider.common.CommonComponent;

public final class CommonClientProvider implements com.google.firebase.components.ComponentFactory {

    public static final CommonClientProvider INSTANCE = new CommonClientProvider();

    @Override
    public final Object create(com.google.firebase.components.ComponentContainer container) {
        return new CommonComponent(
                container.get(com.google.mlkit.common.sdkinternal.MlKitContext.class)
        );
    }
}
