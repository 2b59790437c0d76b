/*
 * Chooses the executor for a piece of work: a caller-supplied executor wins; otherwise one is
 * pulled from the injected provider on each call.
 */
package app.common.task;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public class ExecutorHolder {
    public final com.google.firebase.inject.Provider executorProvider;

    public ExecutorHolder(@NonNull com.google.firebase.inject.Provider executorProvider) {
        this.executorProvider = executorProvider;
    }

    @NonNull
    public Executor getExecutor(@Nullable Executor executor) {
        if (executor != null) {
            return executor;
        }
        // The provider's value is cast unchecked, so it must yield an Executor;
        // MainExecutorProvider wires it to SerialThreadPool.
        return (Executor) this.executorProvider.get();
    }
}
