/*
 * A completion listener that removes its task completion source from the registry's pending set
 * when the task finishes. It does so whether the task succeeded, failed or was cancelled, so
 * finished calls no longer stay in that set.
 */
package app.api.tasks;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ListenerRemover implements OnCompleteListener {
    public final PendingCallRegistry registry;
    public final TaskCompletionSource taskCompletionSource;

    public ListenerRemover(PendingCallRegistry registry, TaskCompletionSource taskCompletionSource) {
        this.registry = registry;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(@NonNull Task lifecycleState) {
        // The task argument is ignored, and only the stored source picks the entry to drop.
        PendingCallRegistry.getPending(this.registry).remove(this.taskCompletionSource);
    }
}
