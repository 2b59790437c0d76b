/*
 * Service-side dispatcher mapping transaction 1 to start, 2 to stop and 3 to scan; any other code
 * returns false.
 */
package app.scan.proto;

import android.os.Parcel;

import java.util.List;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.barcode.event.ParcelWriter;

public abstract class BarcodeScannerStub extends RpcStub implements BarcodeScanner {
    public BarcodeScannerStub() {
        super("com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
    }

    @Override
    public final boolean handleTransaction(int transactionId, Parcel parcel, Parcel parcel2, int flags) {
        List scan;
        if (transactionId == 1) {
            start();
        } else if (transactionId == 2) {
            stop();
        } else if (transactionId != 3) {
            return false;
        } else {
            // Reads the wrapped object's binder and then the typed options, the order the caller
            // must write them.
            scan = scan(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), (BarcodeScanOptions) ParcelWriter.readTypedObject(parcel, BarcodeScanOptions.CREATOR));
            parcel2.writeNoException();
            // The scan result goes back as a typed list after the no-exception marker.
            parcel2.writeTypedList(scan);
            return true;
        }
        // start and stop reply with only the no-exception marker and no payload.
        parcel2.writeNoException();
        return true;
    }
}
