/*
 * Holds a mutable, initially null set of pending results for a connection; the class has no
 * methods of its own.
 */
package app.api.tasks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Set;

public final class ConnectionState {

    public Set<BasePendingResult<?>> pendingResults;

    static {
        // the status is created but not kept
        new Status(8, "The connection to Google Play services was lost");
    }
}
