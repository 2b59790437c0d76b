/*
 * An operation run on an API client that reports a true or false outcome through the given task
 * completion source.
 */
package app.api.tasks;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class BooleanApiCall<A extends Api.AnyClient, L> {
    public abstract void execute(@NonNull A client, @NonNull TaskCompletionSource<Boolean> pendingCall);
}
