/*
 * Client side of the creator interface. create writes the wrapper and the FlagConfig after the
 * interface token, sends transaction 1, and turns the binder in the reply into a
 * NativeDetectorProxy.
 */
package app.barcode.event;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class NativeDetectorCreatorProxy extends RemoteProxyBase implements NativeDetectorCreator {
    public NativeDetectorCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
    }

    @Override
    public final NativeDetectorProxy create(IObjectWrapper wrapper, FlagConfig config) throws RemoteException {
        Parcel parcel = this.newInterfaceParcel();
        ParcelWriter.write(parcel, wrapper);
        ParcelWriter.write(parcel, config);
        // transactForResult recycles the request, so parcel now refers to the reply, which this
        // method recycles once the binder is read.
        parcel = this.transactForResult(1, parcel);
        IBinder iBinder = parcel.readStrongBinder();
        NativeDetectorProxy nativeDetectorProxy = null;
        // A null binder in the reply yields null; a binder whose local interface is already a
        // NativeDetectorProxy is used as it is instead of being wrapped again.
        if (iBinder != null) {
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            if (iInterface instanceof NativeDetectorProxy) {
                nativeDetectorProxy = (NativeDetectorProxy) iInterface;
            } else {
                nativeDetectorProxy = new NativeDetectorProxy(iBinder);
            }
        }
        parcel.recycle();
        return nativeDetectorProxy;
    }
}
