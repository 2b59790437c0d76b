package app.barcode.event;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import dynamic.wrapper.IObjectWrapper;

import java.util.List;

public final class BarcodeScannerProxy extends RemoteProxyBase implements IInterface {
    public BarcodeScannerProxy(IBinder binder) {
        // Must match the remote interface descriptor exactly; a mismatch makes each call fail.
        super(binder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
    }

    // Transaction 3: runs detection on the wrapped image and returns the found barcodes
    public final List scan(IObjectWrapper image, CropRect frameInfo) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        // Write order is the wire order: image first, then the frame.
        ParcelWriter.write(parcel, image);
        ParcelWriter.write(parcel, frameInfo);
        parcel = this.transact(3, parcel);
        // Read the results before recycle, which hands the reply parcel back to the pool.
        List results = parcel.createTypedArrayList(BarcodeResult.CREATOR);
        parcel.recycle();
        return results;
    }

    public final void start() throws RemoteException {
        this.send(1,  this.obtainParcel());
    }

    public final void stop() throws RemoteException {
        this.send(2,  this.obtainParcel());
    }
}
