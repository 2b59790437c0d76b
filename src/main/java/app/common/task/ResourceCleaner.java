package app.common.task;

import androidx.annotation.NonNull;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds references tied to queue. Each instance gets its own daemon thread that drains that queue.
 */
public class ResourceCleaner {
    public final ReferenceQueue queue = new ReferenceQueue<>();

    /**
     * Synchronized because register may run on any thread while the cleaner thread also holds this
     * set.
     */
    public final Set cleanupRefs =
            Collections.synchronizedSet(new HashSet<>());

    @NonNull
    public static ResourceCleaner create() {
        ResourceCleaner resourceCleaner = new ResourceCleaner();
        // The cleaner registers itself, with a no-op action, before its thread starts.
        resourceCleaner.register(resourceCleaner, NoOpRunnable.INSTANCE);
        // Create the Runnable for the ReferenceCleaner Thread to run.
        ReferenceCleaner referenceCleaner = new ReferenceCleaner(
                resourceCleaner.queue, resourceCleaner.cleanupRefs);
        // Create the Thread with daemon status; otherwise the Thread is considered a user thread
        // and prevents process exit.
        Thread thread = new Thread(referenceCleaner, "MlKitCleaner");
        thread.setDaemon(true);
        thread.start();
        return resourceCleaner;
    }

    @NonNull
    public Cleanable register(@NonNull Object resource, @NonNull Runnable action) {
        CleanupPhantomRef resourceCleanable =
                new CleanupPhantomRef(resource, queue, cleanupRefs, action, null);
        // Keeping the reference in the set keeps the reference object reachable, so it can still
        // be enqueued for the cleaner thread.
        cleanupRefs.add(resourceCleanable);
        return resourceCleanable;
    }

    public interface Cleanable {
        void clean();
    }
}
