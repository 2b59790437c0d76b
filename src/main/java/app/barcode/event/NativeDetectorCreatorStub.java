/*
 * Service-side base for the creator interface. It passes its descriptor to RpcStub, and
 * asInterface turns a raw binder into a NativeDetectorCreator.
 */
package app.barcode.event;

import android.os.IBinder;
import android.os.IInterface;

import app.scan.proto.RpcStub;

public abstract class NativeDetectorCreatorStub extends RpcStub implements NativeDetectorCreator {
    public NativeDetectorCreatorStub() {
        super("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
    }

    public static NativeDetectorCreator asInterface(IBinder binder) {
        // A null binder gives null, a local implementation is returned as it is, and any other
        // binder gets a proxy.
        if (binder == null) {
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
        if (iInterface instanceof NativeDetectorCreator) {
            return (NativeDetectorCreator) iInterface;
        }
        return new NativeDetectorCreatorProxy(binder);
    }
}
