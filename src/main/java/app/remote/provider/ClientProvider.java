/*
 * A component factory that hands the container's MlKitContext to ModelFileHelper, so the
 * MlKitContext must be obtainable from that container.
 */
package app.remote.provider;

import com.google.mlkit.common.sdkinternal.model.ModelFileHelper;

public final class ClientProvider implements com.google.firebase.components.ComponentFactory {

    public static final ClientProvider INSTANCE = new ClientProvider();

    @Override
    public final Object create(com.google.firebase.components.ComponentContainer container) {
        // Each call builds a new ModelFileHelper from the container's ComponentRegistry.
        return new ModelFileHelper(
                container.get(com.google.mlkit.common.sdkinternal.MlKitContext.class)
        );
    }
}
