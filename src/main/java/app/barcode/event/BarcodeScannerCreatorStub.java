/*
 * Base class for the service-side creator; it registers the creator descriptor. asInterface gives
 * callers a typed view of any binder for that interface.
 */
package app.barcode.event;

import android.os.IBinder;
import android.os.IInterface;

import app.scan.proto.RpcStub;

public abstract class BarcodeScannerCreatorStub extends RpcStub implements BarcodeScannerCreator {
    public BarcodeScannerCreatorStub() {
        super("com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
    }

    public static BarcodeScannerCreator asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            String descriptor = "com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator";
            IInterface local = binder.queryLocalInterface(descriptor);
            // A binder in the same process returns its own implementation, and a remote one is
            // wrapped in a BarcodeScannerCreatorProxy. A null binder has already returned null
            // above.
            return (BarcodeScannerCreator) (local instanceof BarcodeScannerCreator ? (BarcodeScannerCreator) local : new BarcodeScannerCreatorProxy(binder));
        }
    }
}
