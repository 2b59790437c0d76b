/*
 * Client side of the scanner binder. It exposes transactions 1, 2 and 3 through start, stop and
 * scan. Only scan reads a reply, which is decoded as a typed list of BarcodeResult.
 */
package app.barcode.event;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public final class BarcodeScannerProxy extends RemoteProxyBase implements IInterface {
    public BarcodeScannerProxy(IBinder binder) {
        super(binder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
    }

    // Transaction 3: runs detection on the wrapped image and returns the found barcodes
    public final List scan(IObjectWrapper image, CropRect frameInfo) throws RemoteException {
        Parcel parcel = this.newInterfaceParcel();
        ParcelWriter.write(parcel, image);
        ParcelWriter.write(parcel, frameInfo);
        parcel = this.transactForResult(3, parcel);
        // Parcel.createTypedArrayList returns null when the reply encodes a negative length, so
        // callers can get null here as well as an empty list.
        List results = parcel.createTypedArrayList(BarcodeResult.CREATOR);
        parcel.recycle();
        return results;
    }

    public final void start() throws RemoteException {
        // Sends only the interface token, with no arguments, and reads no reply.
        this.transact(1,  this.newInterfaceParcel());
    }

    public final void stop() throws RemoteException {
        this.transact(2,  this.newInterfaceParcel());
    }
}
