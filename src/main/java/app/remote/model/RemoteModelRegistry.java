/*
 * Maps each RemoteModel subclass to a provider and is filled once, at construction, from a set of
 * entries. RemoteModelMapProvider passes in every RemoteModelEntry the component container holds.
 */
package app.remote.model;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RemoteModelRegistry {

    public final Map<Class<? extends RemoteModel>, com.google.firebase.inject.Provider<? extends RemoteModel>> remoteModelMap =
            new HashMap<>();

    public RemoteModelRegistry(
            @NonNull Set<RemoteModelEntry> remoteModelEntries
    ) {
        // If two entries share a model class, the one iterated last wins, and a Set's iteration
        // order is not defined in general.
        for (RemoteModelEntry entry : remoteModelEntries) {
            remoteModelMap.put(
                    entry.getModelClass(),
                    entry.getProvider()
            );
        }
    }

    /**
     * Pairs a model class with the provider stored for it; the provider's type is not checked
     * against the class.
     */
    public static class RemoteModelEntry {
        public final Class modelClass;
        public final com.google.firebase.inject.Provider provider;

        public <RemoteT extends RemoteModel> RemoteModelEntry(
                @NonNull
                Class<RemoteT> modelClass,
                @NonNull
                com.google.firebase.inject.Provider<?> provider
        ) {
            this.modelClass = modelClass;
            this.provider = provider;
        }

        public final com.google.firebase.inject.Provider getProvider() {
            return provider;
        }

        public final Class getModelClass() {
            return modelClass;
        }
    }
}
