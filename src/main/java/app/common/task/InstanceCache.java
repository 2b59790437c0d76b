/*
 * Lazily creates one value per key through the subclass's create and keeps it in a map, so later
 * lookups with an equal key return the same instance.
 */
package app.common.task;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public abstract class InstanceCache<K, V> {

    @GuardedBy("instances")
    public final Map instances = new HashMap<>();

    @NonNull
    public abstract V create(@NonNull K option);

    @NonNull
    public V get(@NonNull K options) {
        // Check, create and put all run under the map's lock, so two callers with the same key
        // never both call create.
        synchronized (instances) {
            if (instances.containsKey(options)) {
                return (V) instances.get(options);
            }
            V instance = create(options);
            instances.put(options, instance);
            return instance;
        }
    }
}
