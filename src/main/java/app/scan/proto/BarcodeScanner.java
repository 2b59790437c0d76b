/*
 * Binder interface for a scanner that can be started, stopped and asked to scan a wrapped object
 * with options.
 */
package app.scan.proto;

import android.os.IInterface;

import java.util.List;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface BarcodeScanner extends IInterface {
    List scan(IObjectWrapper iObjectWrapper, BarcodeScanOptions barcodeScanOptions);

    void start();

    void stop();
}
