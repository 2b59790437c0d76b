package app.scan.proto;

import android.os.IInterface;

import dynamic.wrapper.IObjectWrapper;

public interface BarcodeScannerCreator extends IInterface {
    BarcodeScanner newBarcodeScanner(IObjectWrapper iObjectWrapper, CodeHolder codeHolder);
}
