/*
 * Proxy for a remote IObjectWrapper binder; asInterface builds one when no local implementation
 * exists.
 */
package dynamic.wrapper;

import android.os.IBinder;

import app.barcode.event.RemoteProxyBase;

public final class ObjectWrapperProxy extends RemoteProxyBase implements IObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
