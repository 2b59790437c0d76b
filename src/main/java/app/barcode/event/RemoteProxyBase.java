/*
 * Shared client plumbing for binder proxies. newInterfaceParcel starts a request with the
 * descriptor token. Both transact methods send the request synchronously, rethrow any exception
 * reported by the remote side, and recycle the request.
 */
package app.barcode.event;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxyBase implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteProxyBase(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    // Recycles the request; the caller recycles the returned reply.
    public final Parcel transactForResult(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            // readException throws if the callee wrote an exception into the reply in place of a
            // result.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            // The request is recycled on every path, so callers must not touch it after this call.
            data.recycle();
        }
    }

    public final Parcel newInterfaceParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    public final void transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
            return;
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
