package app.prefs3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.lifecycle.StringDecoder;

/**
 * Cross-process preference change listener interface.
 *
 * Dispatched by {@link MultiProcessPrefs} when a preference in a watched file changes.
 * Intended for IPC-bound callbacks via {@code IInterface}.
 */
public interface PrefListener extends IInterface {
    /**
     * Called when a preference changes in a monitored store file.
     *
     * @param file Preference store filename.
     * @param key Key that changed.
     */
    void onPrefChanged(String file, String key) throws RemoteException;

    /**
     * Binder stub representing a {@link PrefListener}.
     */
    public abstract class Stub extends Binder implements PrefListener {
        // Interface descriptor used as the binder token.
        public static final String DESCRIPTOR = StringDecoder.decode(
                "DEQjRgtZKQ0TWiUGBkJqGwtXNg0HRjYNBRgNKxFZNxszRCsLBkU3OwtXNg0HZjYNBVM2DQ1VISsLVyoPBnotGxdTKg0R"
        );

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** Receives the change notification that {@link Proxy2} sends as transaction 1. */
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            onPrefChanged(data.readString(), data.readString());
            reply.writeNoException();
            return true;
        }

        /**
         * Casts or proxies a binder into a {@link PrefListener} interface.
         *
         * @param obj Binder to wrap.
         * @return {@link PrefListener} implementation or proxy.
         */
        public static PrefListener asInterface(IBinder obj) {
            // A null binder yields null, not a proxy.
            if (obj == null) {
                return null;
            }
            // In the same process this returns the local object, so calls skip parcelling.
            IInterface intf = obj.queryLocalInterface(DESCRIPTOR);
            if (intf != null && (intf instanceof PrefListener)) {
                return (PrefListener) intf;
            }
            // A binder from another process is wrapped so that calls go through transact.
            return new Proxy2(obj);
        }

        /**
         * Binder proxy returned by {@link #asInterface(IBinder)}
         * when not in local process.
         */
        public static final class Proxy2 implements PrefListener {
            // Wrapped binder instance.
            public IBinder mRemote;

            /**
             * Construct with binder for IPC transport.
             * @param remote Underlying binder.
             */
            public Proxy2(IBinder remote) {
                this.mRemote = remote;
            }

            /**
             * Exposes the wrapped binder.
             * @return Backing remote binder.
             */
            @Override
            public final IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Sends the change notification as binder transaction 1.
             *
             * @param file Target file.
             * @param key Key name.
             */
            @Override
            public final void onPrefChanged(String file, String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Must equal DESCRIPTOR; it is the same encoded string, so changing one means
                    // changing the other.
                    data.writeInterfaceToken(StringDecoder.decode(
                            "DEQjRgtZKQ0TWiUGBkJqGwtXNg0HRjYNBRgNKxFZNxszRCsLBkU3OwtXNg0HZjYNBVM2DQ1VISsLVyoPBnotGxdTKg0R"));
                    data.writeString(file);
                    data.writeString(key);
                    // Code 1 must match the code the receiving side dispatches on. Flags 0 make
                    // the call synchronous, so the caller blocks until the listener returns.
                    this.mRemote.transact(1, data, reply, 0);
                    // Rethrows an exception written into the reply by the remote side.
                    reply.readException();
                } finally {
                    // Both parcels are recycled even when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
