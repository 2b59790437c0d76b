/*
 * Adapts a TaskApiCall to the ApiTask contract: run passes the connection's client and the
 * completion source to the call, and feature and auto-resolve queries are delegated to it.
 * Failures complete the source: statuses go through the ExceptionConverter, other exceptions are
 * set directly, and onRegister hands the source to a PendingCallRegistry.
 */
package app.api.tasks;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.Api;
import app.common.availability.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Runs a task call on a connection and reports its outcome to the completion source.
 */
public final class TaskApiCall2<ResultT> extends ApiTask {

    public final TaskCompletionSource<ResultT> completionSource;
    public final TaskApiCall<Api.AnyClient, ResultT> apiCall;
    public final ExceptionConverter converter;

    public TaskApiCall2(int defaultLogicHandler, TaskApiCall<Api.AnyClient, ResultT> apiCall, TaskCompletionSource<ResultT> completionSource, ExceptionConverter converter) {
        super(defaultLogicHandler);
        this.completionSource = completionSource;
        this.apiCall = apiCall;
        this.converter = converter;
        // Rejected at construction, so no instance pairs handler value 2 with an auto-resolving
        // call.
        if (defaultLogicHandler == 2 && apiCall.shouldAutoResolve()) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void onStatus(@NonNull Status status) {
        completionSource.setException(converter.convert(status));
    }

    @Override
    public final void onException(@NonNull Exception e) {
        completionSource.setException(e);
    }

    @Override
    public final void onRegister(@NonNull PendingCallRegistry registry, boolean complete) {
        registry.register(completionSource, complete);
    }

    @Override
    public final void run(ClientConnection<?> connection) throws DeadObjectException {
        // Unlike ApiExecutionTask, a DeadObjectException is rethrown without completing the
        // source, leaving the outcome to the caller. Other RemoteExceptions become a converted
        // status, and RuntimeExceptions use trySetException so an already finished source is left
        // as it is.
        try {
            apiCall.execute(connection.getClient(), completionSource);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e) {
            onStatus(ClientError.toStatus(e));
        } catch (RuntimeException e) {
            completionSource.trySetException(e);
        }
    }

    @Override
    public final boolean shouldAutoResolve(ClientConnection<?> connection) {
        return apiCall.shouldAutoResolve();
    }

    @Nullable
    @Override
    public final Feature[] getRequiredFeatures(ClientConnection<?> connection) {
        return apiCall.getFeatures();
    }
}
