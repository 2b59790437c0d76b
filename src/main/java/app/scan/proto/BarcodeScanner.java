package app.scan.proto;

import android.os.IInterface;

import java.util.List;

import dynamic.wrapper.IObjectWrapper;

public interface BarcodeScanner extends IInterface {
    List scan(IObjectWrapper iObjectWrapper, BarcodeScanOptions barcodeScanOptions);

    void start();

    void stop();
}
