/*
 * A component factory that collects every RemoteModelEntry in the container through setOf and
 * builds the RemoteModelRegistry from them, so each contributed entry, such as
 * RemoteModelInfoProvider's, ends up in the map.
 */
package app.remote.provider;

import java.util.Set;

public final class RemoteModelMapProvider implements com.google.firebase.components.ComponentFactory {

    public static final RemoteModelMapProvider INSTANCE = new RemoteModelMapProvider();

    @Override
    public final Object create(com.google.firebase.components.ComponentContainer container) {
        Set entries =
                container.setOf(app.remote.model.RemoteModelRegistry.RemoteModelEntry.class);
        return new app.remote.model.RemoteModelRegistry(entries);
    }
}
