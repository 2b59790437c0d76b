/*
 * Binder interface with one call, which takes a wrapped object plus a FlagConfig and returns a
 * NativeDetectorProxy.
 */
package app.barcode.event;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface NativeDetectorCreator extends IInterface {
    NativeDetectorProxy create(IObjectWrapper wrapper, FlagConfig config) throws RemoteException;
}
