/*
 * A two-argument callback, both arguments non-null, used as the executor of a TaskApiCall.
 */
package app.api.tasks;

import androidx.annotation.NonNull;

public interface RemoteCall<T, U> {
    void accept(@NonNull T t, @NonNull U u);
}
