/*
 * Client side of the creator interface. create packs the wrapped context and the options into a
 * request parcel, sends transaction 1 over the binder, and turns the binder returned in the reply
 * into a scanner object.
 */
package app.barcode.event;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class BarcodeScannerCreatorProxy extends RemoteProxyBase implements BarcodeScannerCreator {
    public BarcodeScannerCreatorProxy(IBinder binder) {
        super(binder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
    }

    @Override
    public final BarcodeScannerProxy create(IObjectWrapper context, IntValue options) throws RemoteException {
        Parcel parcel = this.newInterfaceParcel();
        ParcelWriter.write(parcel, context);
        ParcelWriter.write(parcel, options);
        // The reply parcel replaces the request reference here, so the recycle call below releases
        // the reply.
        parcel = this.transactForResult(1, parcel);
        IBinder binder = parcel.readStrongBinder();
        BarcodeScannerProxy scanner;
        if (binder == null) {
            scanner = null;
        } else {
            String descriptor = "com.google.mlkit.vision.barcode.aidls.IBarcodeScanner";
            // A binder hosted in this process answers with its local object, which is used
            // directly instead of being wrapped in a new proxy. A null reply binder gives a null
            // scanner.
            IInterface local = binder.queryLocalInterface(descriptor);
            if (local instanceof BarcodeScannerProxy) {
                scanner = (BarcodeScannerProxy) local;
            } else {
                scanner = new BarcodeScannerProxy(binder);
            }
        }

        parcel.recycle();
        return scanner;
    }
}
