/*
 * Binder interface with a single call that turns a wrapped context and options into a scanner
 * proxy.
 */
package app.barcode.event;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface BarcodeScannerCreator extends IInterface {
    BarcodeScannerProxy create(IObjectWrapper context, IntValue options) throws RemoteException;
}
