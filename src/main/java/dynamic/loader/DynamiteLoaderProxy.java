package dynamic.loader;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import dynamic.wrapper.IObjectWrapper;
import app.barcode.event.RemoteProxyBase;

public final class DynamiteLoaderProxy extends RemoteProxyBase implements IInterface {

    /** Binds the proxy to the IDynamiteLoaderV2 interface of the given binder. */
    public DynamiteLoaderProxy(final IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    /** Sends transaction 2 with both wrappers, the name and the version; returns the wrapped reply. */
    public final IObjectWrapper createModule(IObjectWrapper context, String name, int version, IObjectWrapper cursor) throws RemoteException {
        // The write order must match what the receiving side reads: context wrapper, name,
        // version, then cursor wrapper.
        final Parcel parcel = newInterfaceParcel();
        parcel.writeStrongInterface(context);
        parcel.writeString(name);
        parcel.writeInt(version);
        parcel.writeStrongInterface(cursor);

        // Code 2 selects createModule on the remote side; code 3 selects createModuleV2, so the
        // two codes must not be swapped.
        Parcel reply = transactForResult(2, parcel);
        // Returns null if the reply holds a null binder; a same-process binder comes back
        // unproxied.
        IObjectWrapper objectWrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The binder has already been read, so recycling the reply does not affect the returned
        // object.
        reply.recycle();
        return objectWrapper;
    }

    /** Sends transaction 3 with both wrappers, the name and the version; returns the wrapped reply. */
    public final IObjectWrapper createModuleV2(IObjectWrapper context, String name, int version, IObjectWrapper cursorOptional) throws RemoteException {
        final Parcel parcel = newInterfaceParcel();
        parcel.writeStrongInterface(context);
        parcel.writeString(name);
        parcel.writeInt(version);
        parcel.writeStrongInterface(cursorOptional);
        // Same layout as createModule; only the transaction code differs.
        Parcel reply = transactForResult(3, parcel);

        IObjectWrapper objectWrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return objectWrapper;
    }

}
