/*
 * Service-side dispatcher for scanner-creator calls, plus the asInterface helper that gives
 * callers either a local implementation or a proxy over the binder.
 */
package app.scan.proto;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.barcode.event.ParcelWriter;

public abstract class BarcodeScannerCreatorStub extends RpcStub implements BarcodeScannerCreator {
    public BarcodeScannerCreatorStub() {
        super("com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
    }

    /**
     * A null binder gives null; a local interface already implementing BarcodeScannerCreator is
     * returned as is, skipping the proxy; otherwise the binder is wrapped in
     * BarcodeScannerCreatorProxy.
     */
    public static BarcodeScannerCreator asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
        if (queryLocalInterface instanceof BarcodeScannerCreator) {
            return (BarcodeScannerCreator) queryLocalInterface;
        }
        return new BarcodeScannerCreatorProxy(iBinder);
    }

    @Override
    public final boolean handleTransaction(int transactionId, Parcel parcel, Parcel parcel2, int flags) {
        // Only transaction 1 is handled here; any other code returns false to report it unhandled.
        if (transactionId != 1) {
            return false;
        }
        // Reads a strong binder and then a typed CodeHolder, in that order, so the sender must
        // write them the same way.
        BarcodeScanner newBarcodeScanner = newBarcodeScanner(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), (CodeHolder) ParcelWriter.readTypedObject(parcel, CodeHolder.CREATOR));
        // The no-exception marker must precede the result, since binder replies are read in that
        // order.
        parcel2.writeNoException();
        ParcelWriter.write(parcel2, newBarcodeScanner);
        return true;
    }
}
