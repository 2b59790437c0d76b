/*
 * Wraps a binder as an IInterface; asBinder hands back the binder given to the constructor, which
 * does not keep the descriptor string.
 */
package app.scan.proto;

import android.os.IBinder;
import android.os.IInterface;

public class RemoteScannerInterface implements IInterface {
    public final IBinder binder;

    public RemoteScannerInterface(final IBinder binder, final String DESCRIPTOR) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
