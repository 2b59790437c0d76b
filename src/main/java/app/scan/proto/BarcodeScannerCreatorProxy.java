/*
 * Client-side binder wrapper that the stub's asInterface returns when the binder offers no local
 * BarcodeScannerCreator, tagged with the same descriptor string the stub registers.
 */
package app.scan.proto;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class BarcodeScannerCreatorProxy extends RemoteScannerInterface implements BarcodeScannerCreator {
    public BarcodeScannerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
    }

    @Override
    public final BarcodeScanner newBarcodeScanner(IObjectWrapper iObjectWrapper, CodeHolder codeHolder) {
        throw null;
    }
}
