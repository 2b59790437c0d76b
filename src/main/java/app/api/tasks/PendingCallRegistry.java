package app.api.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The calls still pending, each with the flag it was registered with; a call leaves once its task
 * completes.
 */
public final class PendingCallRegistry {
    private final Map<TaskCompletionSource<?>, Boolean> pending = Collections.synchronizedMap(new HashMap<>());

    public static Map<TaskCompletionSource<?>, Boolean> getPending(PendingCallRegistry registry) {
        return registry.pending;
    }

    public final void register(TaskCompletionSource<?> source, boolean complete) {
        pending.put(source, complete);
        source.getTask().addOnCompleteListener(new ListenerRemover(this, source));
    }
}
