package app.barcode.event;

import android.os.IInterface;
import android.os.RemoteException;

import dynamic.wrapper.IObjectWrapper;

public interface BarcodeScannerCreator extends IInterface {
    /**
     * Transaction 1 on the remote creator. May return null.
     */
    BarcodeScannerProxy create(IObjectWrapper context, IntValue options) throws RemoteException;
}
