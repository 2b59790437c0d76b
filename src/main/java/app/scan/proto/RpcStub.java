/*
 * A base Binder that answers for one interface name. attachInterface registers it so local callers
 * get this object back. onTransact checks each user transaction's descriptor before passing it to
 * handleTransaction, which subclasses override.
 */
package app.scan.proto;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RpcStub extends Binder implements IInterface {

    public RpcStub(String interfaceName) {
        this.attachInterface(this, interfaceName);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range are system transactions handled by Binder itself
        if (code > Binder.LAST_CALL_TRANSACTION) {
            // A system code the base class does not handle, or returns false for, still falls
            // through to handleTransaction.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        return this.handleTransaction(code, data, reply, flags);
    }

    // Subclasses dispatch their own transaction codes here
    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }
}
