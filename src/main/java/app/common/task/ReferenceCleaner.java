/*
 * Drains a reference queue and cleans each enqueued CleanupPhantomRef for as long as the shared
 * set still holds pending references.
 */
package app.common.task;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class ReferenceCleaner implements Runnable {
    public final ReferenceQueue<Object> queue;
    public final Set<CleanupPhantomRef> references;

    public ReferenceCleaner(ReferenceQueue<Object> referenceQueue, Set<CleanupPhantomRef> set) {
        this.queue = referenceQueue;
        this.references = set;
    }

    @Override
    public final void run() {
        ReferenceQueue<Object> referenceQueue = this.queue;
        Set set = this.references;
        while (!set.isEmpty()) {
            try {
                // remove blocks until a reference is enqueued; an interrupt is swallowed and the
                // loop checks the set again, so it exits only when the set is found empty.
                CleanupPhantomRef cleanupPhantomRef = (CleanupPhantomRef) referenceQueue.remove();
                cleanupPhantomRef.clean();
            } catch (InterruptedException unused) {
            }
        }
    }
}
