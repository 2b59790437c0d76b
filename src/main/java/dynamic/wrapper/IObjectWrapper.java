package dynamic.wrapper;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.NonNull;

import app.scan.proto.RpcStub;

/**
 * Wraps or unwraps an opaque object.
 */
public interface IObjectWrapper extends IInterface {

    /** Base Stub implementation for {@link IObjectWrapper}. */
    abstract class Stub extends RpcStub implements IObjectWrapper {

        /** Construct the base Stub, attaching it to the IObjectWrapper interface. */
        public Stub() {
            // The descriptor must equal the strings in asInterface and ObjectWrapperProxy,
            // otherwise queryLocalInterface finds no local object and every binder gets a proxy.
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        /**
         * Return the interface implemented by this object.
         * @param binder IBinder used by the client,
         * @return IObjectWrapper interface, null if null parameter.
         */
        @NonNull
        public static IObjectWrapper asInterface(@NonNull final IBinder binder) {
            if(binder == null) return null;
            // An object in the same process is returned as it is, so no proxy is built.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (localInterface instanceof IObjectWrapper) {
                return (IObjectWrapper)localInterface;
            }
            // A binder from another process gets a proxy that shares the same descriptor.
            return new ObjectWrapperProxy(binder);
        }
    }
}
