/*
 * Binder interface, in the usual AIDL layout, for asking a system service for a device identifier.
 * asInterface returns the local object when the binder lives in this process, and otherwise wraps
 * the binder in a proxy that marshals the call across processes.
 */
package uc1.ua4.ua2.ua3.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface {
  String getDeviceId() throws RemoteException;

  abstract class DeviceIdStub extends Binder implements DeviceIdService {

    public static DeviceIdService asInterface(IBinder iBinder) {
      if (iBinder == null) {
        return null;
      }
      IInterface queryLocalInterface = iBinder
          .queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
      // queryLocalInterface gives null for a remote binder, so cross-process services take the
      // proxy path.
      if (queryLocalInterface == null || !(queryLocalInterface instanceof DeviceIdService)) {
        return new DeviceIdProxy(iBinder);
      }
      return (DeviceIdService) queryLocalInterface;
    }

    public static class DeviceIdProxy implements DeviceIdService {

      public IBinder remote;

      public DeviceIdProxy(IBinder iBinder) {
        this.remote = iBinder;
      }

      @Override
      public IBinder asBinder() {
        return this.remote;
      }

      @Override
      public String getDeviceId() throws RemoteException {
        // Both parcels come from a shared pool and are recycled in finally, even when the call
        // throws.
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
          obtain.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
          // Flag 0 makes this a two-way call, so transact waits for the reply.
          this.remote.transact(1, obtain, obtain2, 0);
          // Rethrows any exception the service wrote into the reply before the string is read.
          obtain2.readException();
          return obtain2.readString();
        } finally {
          obtain2.recycle();
          obtain.recycle();
        }
      }
    }
  }
}
