/*
 * Keeps one random UUID in private shared preferences, creating and saving it on the first request
 * and returning the stored value afterwards, until the app's data is cleared. The static Component
 * declares the class to the component container, requiring MlKitContext and Context and building
 * it through ContextRegistrar.
 */
package app.common.task;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.UUID;

import com.google.firebase.components.Dependency;

public class InstanceIdStore {

    @NonNull
    public static final com.google.firebase.components.Component<?> COMPONENT;

    static {
        com.google.firebase.components.Component.Builder builder =
                com.google.firebase.components.Component.builder(InstanceIdStore.class);
        builder.add(Dependency.required(com.google.mlkit.common.sdkinternal.MlKitContext.class));
        builder.add(Dependency.required(Context.class));
        builder.factory(ContextRegistrar.INSTANCE);
        COMPONENT = builder.build();
    }

    public final Context context;

    public InstanceIdStore(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public synchronized String getInstanceId() {
        // Synchronized so two first-time callers on the same instance cannot each create and store
        // a different id.
        String id = getPreferences().getString("ml_sdk_instance_id", null);
        if (id != null) {
            return id;
        }
        String newId = UUID.randomUUID().toString();
        // apply writes to disk asynchronously, but the in-memory preferences hold the value at
        // once, so the next call finds it.
        getPreferences().edit().putString("ml_sdk_instance_id", newId).apply();
        return newId;
    }

    public final SharedPreferences getPreferences() {
        // Mode 0 is Context.MODE_PRIVATE.
        return this.context.getSharedPreferences("com.google.mlkit.internal", 0);
    }
}
