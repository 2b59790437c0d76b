/*
 * Pairs a phantom reference to an object with a cleanup action, which runs when clean is called,
 * with a shared set holding the references still pending.
 */
package app.common.task;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupPhantomRef extends PhantomReference<Object> implements ResourceCleaner.Cleanable {
    public final Runnable cleanupAction;
    public final Set<CleanupPhantomRef> references;

    public CleanupPhantomRef(Object obj, ReferenceQueue<? super Object> referenceQueue, Set<CleanupPhantomRef> set, Runnable runnable, ReferenceTag referenceTag) {
        super(obj, referenceQueue);
        this.references = set;
        this.cleanupAction = runnable;
    }

    @Override
    public final void clean() {
        // Only the call that removes this reference from the shared set runs the action, so
        // repeated calls to clean do nothing.
        if (this.references.remove(this)) {
            clear();
            this.cleanupAction.run();
        }
    }
}
