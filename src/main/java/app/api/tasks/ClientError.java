package app.api.tasks;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * A call queued for a client connection: it runs on the connection, and its outcome is told as a
 * status or an exception; the int is the call's kind as its subclasses pass it.
 */
public abstract class ClientError {
    public final int type;

    public ClientError(int type) {
        this.type = type;
    }

    /** A remote failure as the status a call fails with. */
    public static Status toStatus(RemoteException e) {
        return new Status(CommonStatusCodes.REMOTE_EXCEPTION, e.getMessage());
    }

    public abstract void onStatus(@NonNull Status status);

    public abstract void onException(@NonNull Exception e);

    public abstract void onRegister(@NonNull PendingCallRegistry registry, boolean complete);

    public abstract void run(ClientConnection<?> connection) throws DeadObjectException;
}
