package dynamic.wrapper;

import android.os.IBinder;

import app.vendor.services.base.ipc.binder.ProxyBase;

/**
 * Uses the same descriptor as IObjectWrapper.Stub, so both sides agree.
 */
public final class ObjectWrapperProxy extends ProxyBase implements IObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
