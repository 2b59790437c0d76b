/*
 * A stateless object built from a ResourceCleaner, which TaskRunnerProvider creates through the
 * component container.
 */
package app.common.task;

import androidx.annotation.NonNull;

public class CleanupRef {
    public CleanupRef(@NonNull ResourceCleaner resourceCleaner) {
    }
}
