/*
 * An abstract listener registration on an API client. register completes a void task source,
 * unregister undoes it, and getFeatures may return null.
 */
package app.api.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Api;
import app.common.availability.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class RegisterMethod<A extends Api.AnyClient, L> {

    public abstract void unregister();

    public abstract void register(@NonNull A apiClient, @NonNull TaskCompletionSource<Void> taskCompletionSource);

    @Nullable
    public abstract Feature[] getFeatures();

    // Always throws a NullPointerException.
    public final boolean isFeatureRequired() {
        throw null;
    }
}
