/*
 * Describes one asynchronous call on an API client, where subclasses implement execute to run
 * against the client and complete the task source with a result or a failure. Each instance
 * carries the features the call needs, an auto-resolve flag and a priority. The nested Builder
 * collects an executor, features and the flag, and build wraps them in a CallbackApiTask.
 */
package app.api.tasks;

import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Api;
import app.common.availability.Feature;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskApiCall<A extends Api.AnyClient, ResultT> {
    @Nullable
    public final Feature[] features;
    public final boolean autoResolve;
    public final int priority;

    public abstract void execute(@NonNull A a, @NonNull TaskCompletionSource<ResultT> taskCompletionSource) throws RemoteException;

    public TaskApiCall(@Nullable Feature[] features, boolean autoResolve, int priority) {
        this.features = features;
        // Auto-resolve is kept only when features are given, so (null, true) gives false and
        // (features, true) gives true.
        this.autoResolve = features != null && autoResolve;
        this.priority = priority;
    }

    public boolean shouldAutoResolve() {
        return this.autoResolve;
    }

    public final int getPriority() {
        return this.priority;
    }

    @Nullable
    public final Feature[] getFeatures() {
        return this.features;
    }

    @NonNull
    public static <A extends Api.AnyClient, ResultT> Builder<A, ResultT> builder() {
        return new Builder<>(null);
    }

    public static class Builder<A extends Api.AnyClient, ResultT> {
        public RemoteCall<A, TaskCompletionSource<ResultT>> executor;
        public Feature[] features;
        /**
         * No setter here changes priority, so it stays 0 unless the public field is set directly.
         */
        public boolean autoResolve = true;
        public int priority = 0;

        public Builder(EmptyHolder emptyHolder) {
        }

        // Static accessor for the executor field.
        public static RemoteCall getExecutor(Builder builder) {
            return builder.executor;
        }

        @NonNull
        public Builder<A, ResultT> setExecutor(@NonNull RemoteCall<A, TaskCompletionSource<ResultT>> executor) {
            this.executor = executor;
            return this;
        }

        @NonNull
        public Builder<A, ResultT> setAutoResolve(boolean autoResolve) {
            this.autoResolve = autoResolve;
            return this;
        }

        @NonNull
        public Builder<A, ResultT> setFeatures(@NonNull Feature... features) {
            this.features = features;
            return this;
        }

        @NonNull
        public TaskApiCall<A, ResultT> build() {
            // The executor is the only required part, and without it build throws an
            // IllegalArgumentException.
            Preconditions.checkArgument(this.executor != null, "execute parameter required");
            // Features default to null, so a call built without setFeatures ends up with
            // auto-resolve false even though the builder's default is true.
            return new CallbackApiTask(this, this.features, this.autoResolve, this.priority);
        }
    }
}
