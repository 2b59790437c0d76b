/*
 * Client proxy for a detector. detect and detectAlternate send the same payload, a wrapped object
 * then a FrameMetadata, under transaction codes 1 and 2, and each reads back a typed Barcode
 * array. stop sends code 3 with no arguments.
 */
package app.barcode.event;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class NativeDetectorProxy extends RemoteProxyBase implements IInterface {
    public NativeDetectorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
    }

    public final Barcode[] detect(IObjectWrapper wrapper, FrameMetadata metadata) throws RemoteException {
        Parcel parcel = this.newInterfaceParcel();
        ParcelWriter.write(parcel, wrapper);
        ParcelWriter.write(parcel, metadata);
        parcel = this.transactForResult(1, parcel);
        // createTypedArray returns null when the reply encodes a negative length, so a caller can
        // receive null rather than an empty array.
        Barcode[] result = parcel.createTypedArray(Barcode.CREATOR);
        parcel.recycle();
        return result;
    }

    public final Barcode[] detectAlternate(IObjectWrapper wrapper, FrameMetadata metadata) throws RemoteException {
        Parcel parcel = this.newInterfaceParcel();
        ParcelWriter.write(parcel, wrapper);
        ParcelWriter.write(parcel, metadata);
        parcel = this.transactForResult(2, parcel);
        Barcode[] result = parcel.createTypedArray(Barcode.CREATOR);
        parcel.recycle();
        return result;
    }

    public final void stop() throws RemoteException {
        // transact recycles both the request and the reply and ignores the reply body.
        this.transact(3, this.newInterfaceParcel());
    }
}
