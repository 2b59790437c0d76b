/*
 * Builds and reports one usage record per API call. create decides at call start whether tracking
 * applies and captures start timestamps; onComplete, given the finished task's lifecycle, rechecks
 * the same conditions, derives status and error codes and passes an ItemRecord to
 * ApiManager.report. Both steps use findResolveRequest, so while the client's account is
 * unresolved a call is filtered the same way at start and end. A start time of zero marks an
 * unsampled call, and no timing is reported for it.
 */
package app.api.tasks;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import app.common.availability.ConnectionResult;
import app.common.util.ArrayUtils;
import app.service.connection.ClientCallbacks;
import app.service.connection.ClientConfig;
import app.service.connection.ClientIdentity;
import app.service.connection.ItemRecord;
import app.service.connection.ResolveAccountRequest;
import app.tasks.CompletionListener;
import app.tasks.LifecycleState;

/**
 * Records metrics for API usage.
 * Each instance records one API call.
 */
public final class RequestTracker<T> implements CompletionListener<T> {
    public final ApiManager apiManager;

    public final int requestId;
    public final ApiKey<?> apiKey;
    public final long startTime;
    public final long startElapsed;

    public RequestTracker(ApiManager apiManager, int requestId, ApiKey<?> apiKey, long startTime, long startElapsed, @Nullable String storeUrl, @Nullable String accountId) {
        this.apiManager = apiManager;
        this.requestId = requestId;
        this.apiKey = apiKey;
        this.startTime = startTime;
        this.startElapsed = startElapsed;
    }

    /**
     * Returns null when the manager is disabled, the client identity is disabled, the connection's
     * client is not a ClientCallbacks, or an unresolved client has no matching resolve request.
     * With no client identity the connection is not inspected and the call counts as sampled. A
     * match also calls startResolve on the connection and takes its sampling from the request's
     * cross-client flag.
     */
    @Nullable
    public static <T> RequestTracker<T> create(ApiManager apiManager, int requestId, ApiKey<?> apiKey) {
        if (!apiManager.isEnabled()) {
            return null;
        }
        ClientIdentity clientIdentity = ClientConfig.getInstance().getClientIdentity();
        boolean sampled = true;
        if (clientIdentity != null) {
            if (!clientIdentity.isEnabled()) {
                // api call analytics collection disabled.
                return null;
            }
            sampled = clientIdentity.isSampled();
            ClientConnection<?> info = apiManager.getConnection(apiKey);
            if (info != null) {
                if (!(info.getClient() instanceof ClientCallbacks)) {
                    return null;
                }
                ClientCallbacks client = (ClientCallbacks) info.getClient();
                if (client.needsAccountResolve() && !client.isAccountResolved()) {
                    // while resolving, only a call matching the resolve request is tracked
                    ResolveAccountRequest request = findResolveRequest(info, client, requestId);
                    if (request == null) {
                        return null;
                    }
                    info.startResolve();
                    sampled = request.isFromCrossClientAuth();
                }
            }
        }
        long startTime = sampled ? System.currentTimeMillis() : 0L;
        long startElapsed = sampled ? SystemClock.elapsedRealtime() : 0L;
        RequestTracker<T> tracker = new RequestTracker<>(apiManager, requestId, apiKey, startTime, startElapsed, null, null);
        return tracker;
    }

    /**
     * Returns the client's resolve request only if it asks to save the default account, requestId
     * passes its lists and the connection version is below the request's minimum. An allow list,
     * when present, is the only list checked, and the block list applies only without one.
     * Example: allowed {7, 9} with requestId 8 gives null even if 8 is not blocked.
     */
    @Nullable
    public static ResolveAccountRequest findResolveRequest(ClientConnection<?> info, ClientCallbacks<?> client, int requestId) {
        ResolveAccountRequest request = client.getResolveRequest();
        if (request == null || !request.isSaveDefaultAccount()) {
            return null;
        }
        int[] allowedUids = request.getAllowedUids();
        if (allowedUids != null) {
            if (!ArrayUtils.contains(allowedUids, requestId)) {
                return null;
            }
        } else {
            int[] blockedUids = request.getBlockedUids();
            if (blockedUids != null) {
                if (ArrayUtils.contains(blockedUids, requestId)) {
                    return null;
                }
            }
        }
        // With a minimum of 3, version 2 returns the request and version 3 gets null.
        if (info.getVersion() >= request.getMinVersion()) {
            return null;
        }
        return request;
    }

    /**
     * Runs on a worker thread. A disabled manager or identity, a missing connection or a
     * non-ClientCallbacks client drops the record, and so does an unresolved client without a
     * matching request.
     */
    @WorkerThread
    @Override
    public final void onComplete(@NonNull LifecycleState<T> lifecycle) {
        if (!apiManager.isEnabled()) {
            // nothing is recorded while the manager is disabled
            return;
        }
        ClientIdentity clientIdentity = ClientConfig.getInstance().getClientIdentity();
        if (clientIdentity != null && !clientIdentity.isEnabled()) {
            // api call analytics collection disabled.
            return;
        }
        ClientConnection<?> connection = apiManager.getConnection(apiKey);
        if (connection == null || !(connection.getClient() instanceof ClientCallbacks)) {
            return;
        }
        ClientCallbacks client = (ClientCallbacks) connection.getClient();
        boolean sampled = startTime > 0L;
        int version = client.getClientVersion();
        int flags = 0;
        // Flags 0, 5000 and 100 are used only when no client identity is set; otherwise the
        // identity supplies all three values.
        int batchSize = 5000;
        int intervalMs = 100;
        if (clientIdentity != null) {
            sampled &= clientIdentity.isSampled();
            batchSize = clientIdentity.getIntervalMs();
            intervalMs = clientIdentity.getBatchSize();
            flags = clientIdentity.getFlags();
            if (client.needsAccountResolve() && !client.isAccountResolved()) {
                ResolveAccountRequest request = findResolveRequest(connection, client, requestId);
                if (request == null) {
                    // the call does not match the resolve request, so it is not recorded
                    return;
                }
                // During account resolution, sampling needs both the request's cross-client flag
                // and a sampled start, and the request's minimum version becomes the last argument
                // passed to report.
                sampled = request.isFromCrossClientAuth() && startTime > 0L;
                intervalMs = request.getMinVersion();
            }
        }
        ApiManager apiManager = this.apiManager;
        int statusCode = 0;
        int errorCode = 0;
        // Success gives 0 and 0, and cancellation gives 100 and -1. An ApiException gives its
        // status code together with the connection result's error code, or -1 when there is no
        // result; any other exception gives 101 and -1. Example: an ApiException with status 7 and
        // no connection result records 7 and -1.
        if (lifecycle.isSuccess()) {
            statusCode = 0;
            errorCode = 0;
        } else if (lifecycle.isCanceled()) {
            statusCode = 100;
            errorCode = -1;
        } else {
            Exception e = lifecycle.getException();
            if (e instanceof ApiException) {
                ApiException ae = (ApiException) e;
                Status status = ae.getStatus();
                statusCode = status.getStatusCode();
                ConnectionResult result = status.getConnectionResult();
                errorCode = result == null ? -1 : result.getErrorCode();
            } else {
                // not an API error
                statusCode = 101;
                errorCode = -1;
            }
        }
        long startTime = 0;
        long startElapsed = 0;
        int firstGoogleActivityIdx = -1;
        // A sampled call records the stored start time, the current wall-clock time and the
        // elapsed duration cast to int; a call started at elapsed 1000 ms and finished at 1250 ms
        // gives 250. An unsampled call sends 0, 0 and -1.
        if (sampled) {
            startTime = this.startTime;
            startElapsed = System.currentTimeMillis();
            long duration = SystemClock.elapsedRealtime() - this.startElapsed;
            firstGoogleActivityIdx = (int) duration;
        }
        int clientSdkVersion = version;
        int clientChange = intervalMs;
        ItemRecord record = new ItemRecord(requestId, statusCode, errorCode, startTime, startElapsed, null, null, clientSdkVersion, firstGoogleActivityIdx);
        apiManager.report(record, flags, batchSize, clientChange);
    }
}
