/*
 * Binder interface whose single call produces a BarcodeScanner from a wrapped object and a
 * CodeHolder.
 */
package app.scan.proto;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface BarcodeScannerCreator extends IInterface {
    BarcodeScanner newBarcodeScanner(IObjectWrapper iObjectWrapper, CodeHolder codeHolder);
}
