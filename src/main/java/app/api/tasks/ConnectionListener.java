package app.api.tasks;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;

/**
 * Implementations are expected to run on a worker thread; onConnected must accept null info and
 * null scopes.
 */
@WorkerThread
public interface ConnectionListener {

    /**
     * @param clientInfo connection info, may be null.
     * @param scopes     set of scopes, may be null.
     */
    void onConnected(@Nullable IAccountAccessor clientInfo, @Nullable Set<Scope> scopes);

    /**
     * @param result the result describing the failure.
     */
    void onFailure(ConnectionResult result);
}
