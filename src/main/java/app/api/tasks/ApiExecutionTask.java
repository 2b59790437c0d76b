/*
 * Base for calls whose outcome goes to a TaskCompletionSource: subclasses implement execute, and
 * run wraps it so that any failure completes the source with an exception. A status is wrapped in
 * an ApiException, while other exceptions are set as they are.
 */
package app.api.tasks;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Runs a call on a connection and reports failures to the completion source.
 */
public abstract class ApiExecutionTask<T> extends ApiTask {

    public final TaskCompletionSource<T> completionSource;

    public ApiExecutionTask(int defaultLogicHandler, TaskCompletionSource<T> completionSource) {
        super(defaultLogicHandler);
        this.completionSource = completionSource;
    }

    @Override
    public final void onStatus(@NonNull Status status) {
        completionSource.setException(new ApiException(status));
    }

    @Override
    public final void onException(@NonNull Exception e) {
        completionSource.setException(e);
    }

    @Override
    public final void run(ClientConnection<?> connection) throws DeadObjectException {
        // A DeadObjectException is reported as a status and then rethrown, so the caller still
        // sees the dead connection; other RemoteExceptions are only reported. RuntimeExceptions
        // use trySetException, which leaves an already completed source unchanged instead of
        // throwing.
        try {
            execute(connection);

        } catch (DeadObjectException e) {
            onStatus(ClientError.toStatus((e)));
            throw e;
        } catch (RemoteException e) {
            onStatus(ClientError.toStatus(e));
        } catch (RuntimeException e) {
            completionSource.trySetException(e);
        }
    }


    /**
     * Performs the call on the given connection.
     */
    public abstract void execute(ClientConnection<?> connection) throws RemoteException;

}
