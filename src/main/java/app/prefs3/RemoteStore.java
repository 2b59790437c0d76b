/*
 * Defines a Binder interface for reading, writing, removing and watching typed preference values
 * grouped under an app name, split into a serving side (Stub) and a calling side (Proxy). A client
 * turns an IBinder into a RemoteStore through Stub.asInterface, which hands back the local object
 * when the binder lives in the same process and otherwise wraps it in Proxy. Each Proxy method
 * writes the interface token and its arguments into a Parcel, sends it under a transaction code,
 * then reads an exception header and any result. Stub.onTransact reads the same fields in the same
 * order and calls the matching method, so the descriptor string, the codes and the field order
 * form one contract that both sides must keep identical.
 */
package app.prefs3;

import android.database.CursorWindow;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.lifecycle.StringDecoder;

import java.util.List;
import java.util.Map;

/**
 * Every method takes the app name as its first argument and can throw RemoteException when the
 * call crosses processes; most getters also carry a fallback value that is sent along to the
 * serving side, which chooses what to return.
 */
public interface RemoteStore extends IInterface {

    public boolean contains(String app, String key) throws RemoteException;
    public float getFloat(String app, String key, float f) throws RemoteException;
    public int getInt(String app, String key, int f) throws RemoteException;
    public long getLong(String app, String key, long f) throws RemoteException;
    public String getString(String app, String key, String defvalue) throws RemoteException;
    public List<String> getStringList(String app, String key) throws RemoteException;
    public boolean getBoolean(String app, String key, boolean defValue) throws RemoteException;
    /**
     * The returned window may be null; the wire format carries a presence flag so null survives
     * the trip.
     */
    public CursorWindow getCursorWindow(String app) throws RemoteException;
    /**
     * The map is raw and travels through Parcel.writeMap, so each key and value must be a type
     * Parcel can write, or the write throws before any transaction is sent.
     */
    public void putAll(String app, Map values) throws RemoteException;
    public void remove(String app, String name) throws RemoteException;
    public void putString(String app, String key, String value) throws RemoteException;
    public void putInt(String app, String key, int value) throws RemoteException;
    public void putLong(String app, String key, long value) throws RemoteException;
    public void putFloat(String app, String key, float value) throws RemoteException;
    public void putBoolean(String app, String key, boolean value) throws RemoteException;
    public void putStringList(String app, String key, List<String> list) throws RemoteException;

    /**
     * Keyed listener registration; it uses its own transaction code, separate from the app-wide
     * overload below.
     */
    public void registerListener(String app, String key, PrefListener listener) throws RemoteException;
    public void unregisterListener(String app, String key, PrefListener listener) throws RemoteException;

    /**
     * App-wide listener registration without a key, sent under a different code from the keyed
     * overload above.
     */
    public void registerListener(String app, PrefListener listener) throws RemoteException;
    public void unregisterListener(String app, PrefListener listener) throws RemoteException;

    public void clear(String app) throws RemoteException;
    /**
     * The Bundle may be null; a leading flag int tells the receiver whether a Bundle follows.
     */
    public void putBundle(String app, Bundle mParcel) throws RemoteException;

    /**
     * Abstract serving side: a concrete subclass supplies the interface methods, and this class
     * turns incoming transactions into calls on them.
     */
    abstract class Stub extends Binder implements RemoteStore {

        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface find it, so
            // asInterface in the same process returns it directly instead of building a Proxy.
            this.attachInterface(this, StringDecoder.decode("DEQjRgtZKQ0TWiUGBkJqGwtXNg0HRjYNBRgNKxFZNxszRCsLBkU3OwtXNg0HZjYNBQ=="));
        }

        /**
         * Cast an IBinder object into an RemoteStore interface,
         * generating a proxy if needed.
         */
        public static RemoteStore asInterface(IBinder obj) {
            // A null binder yields a null interface rather than a Proxy around null.
            if ((obj == null)) {
                return null;
            }

          //look up a local implementation of this interface on the binder
          IInterface queryInterface = obj.queryLocalInterface(StringDecoder.decode("DEQjRgtZKQ0TWiUGBkJqGwtXNg0HRjYNBRgNKxFZNxszRCsLBkU3OwtXNg0HZjYNBQ=="));
          // The instanceof check matters because queryLocalInterface returns whatever was attached
          // under the descriptor; only a real RemoteStore may be returned without a Proxy.
          if (((queryInterface != null)) && ((queryInterface instanceof RemoteStore))) {
                //if it is ours we return it
                return (RemoteStore) queryInterface;
            }
            //otherwise the binder is remote, so calls go through a proxy
            return new RemoteStore.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // Stub is itself the Binder, so it returns itself.
            return this;
        }

        //Incoming calls from clients are dispatched here by their transaction code
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Decoded on each transaction and used both to answer the interface query and to check
            // the token of every other call.
            String descriptor = StringDecoder.decode("DEQjRgtZKQ0TWiUGBkJqGwtXNg0HRjYNBRgNKxFZNxszRCsLBkU3OwtXNg0HZjYNBQ==");
            switch (code) {
                // Answered without a token check, so any peer can ask which interface this binder
                // serves.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }

                // Case labels are literals equal to FIRST_CALL_TRANSACTION (which is 1) plus the
                // offsets declared at the end of Stub; here 1 + 0 is TRANSACTION_getCursorWindow.
                case 1: {
                    // enforceInterface throws SecurityException when the caller's token differs
                    // from the descriptor, so the reads below only run on parcels written for this
                    // interface.
                    data.enforceInterface(descriptor);
                    String data1 = data.readString();
                    android.database.CursorWindow _result = this.getCursorWindow(data1);
                    // The success header must come before the result because Proxy calls
                    // readException before reading any value.
                    reply.writeNoException();
                    // Presence flag: 1 followed by the window, or 0 alone for null;
                    // Proxy.getCursorWindow reads the flag first to choose between
                    // createFromParcel and null.
                    if ((_result != null)) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE marks the window as a return value, which
                        // lets the object release what it holds once written.
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                  // 1 + 1 is TRANSACTION_getString; the three strings arrive as app, key and
                  // fallback, and any of them may be null since readString returns null for a
                  // written null.
                  case 2: {
                      data.enforceInterface(descriptor);
                      String data1 = data.readString();
                      String data2 = data.readString();
                      String data3 = data.readString();
                      String _result = this.getString(data1, data2, data3);
                      reply.writeNoException();
                      // A null result is written as null and arrives as null in Proxy.getString.
                      reply.writeString(_result);
                      return true;
                  }

                // 1 + 2 is TRANSACTION_getStringList; no fallback is sent for this getter.
                case 3: {
                    data.enforceInterface(descriptor);
                    java.lang.String data1 = data.readString();
                    java.lang.String data2 = data.readString();
                    java.util.List<java.lang.String> _result = this.getStringList(data1, data2);
                    reply.writeNoException();
                    // A null list is written with a negative length, which createStringArrayList
                    // on the calling side turns back into null.
                    reply.writeStringList(_result);
                    return true;
                }

                // 1 + 3 is TRANSACTION_getInt; the third field is the caller's fallback.
                case 4: {
                    data.enforceInterface(descriptor);
                    java.lang.String data1 = data.readString();
                    java.lang.String data2 = data.readString();
                    int data3 = data.readInt();
                    int _result = this.getInt(data1, data2, data3);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }

                // 1 + 4 is TRANSACTION_getLong, with a long fallback.
                case 5: {
                    data.enforceInterface(descriptor);
                    java.lang.String data1 = data.readString();
                    java.lang.String data2 = data.readString();
                    long data3 = data.readLong();
                    long _result = this.getLong(data1, data2, data3);
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }

                  // 1 + 5 is TRANSACTION_getFloat, with a float fallback.
                  case 6: {
                      data.enforceInterface(descriptor);
                      java.lang.String data1 = data.readString();
                      java.lang.String data2 = data.readString();
                      float data3 = data.readFloat();
                      float _result = this.getFloat(data1, data2, data3);
                      reply.writeNoException();
                      reply.writeFloat(_result);
                      return true;
                  }

                  // 1 + 6 is TRANSACTION_getBoolean.
                  case 7: {
                      data.enforceInterface(descriptor);
                      java.lang.String data1 = data.readString();
                      java.lang.String data2 = data.readString();
                      // Booleans travel as ints; Proxy writes 1 or 0, and any nonzero value is
                      // read as true.
                      boolean data3 = 0 != data.readInt();
                      boolean _result = this.getBoolean(data1, data2, data3);
                      reply.writeNoException();
                      // Encoded back as 1 or 0 so Proxy.getBoolean can decode it the same way.
                      reply.writeInt(((_result) ? (1) : (0)));
                      return true;
                  }

                  // 1 + 7 is TRANSACTION_putString; setters reply with only the success header,
                  // which Proxy checks through readException.
                  case 8: {
                      data.enforceInterface(descriptor);
                      String data1 = data.readString();
                      String data2 = data.readString();
                      String data3 = data.readString();
                      this.putString(data1, data2, data3);
                      reply.writeNoException();
                      return true;
                  }

                  // 1 + 8 is TRANSACTION_putInt.
                  case 9: {
                      data.enforceInterface(descriptor);
                      java.lang.String data1 = data.readString();
                      java.lang.String data2 = data.readString();
                      int data3 = data.readInt();
                      this.putInt(data1, data2, data3);
                      reply.writeNoException();
                      return true;
                  }

                  // 1 + 9 is TRANSACTION_putLong.
                  case 10: {
                      data.enforceInterface(descriptor);
                      java.lang.String data1 = data.readString();
                      java.lang.String data2 = data.readString();
                      long data3 = data.readLong();
                      this.putLong(data1, data2, data3);
                      reply.writeNoException();
                      return true;
                  }

                  // 1 + 10 is TRANSACTION_putFloat.
                  case 11: {
                      data.enforceInterface(descriptor);
                      java.lang.String data1 = data.readString();
                      java.lang.String data2 = data.readString();
                      float data3 = data.readFloat();
                      this.putFloat(data1, data2, data3);
                      reply.writeNoException();
                      return true;
                  }

                  // 1 + 11 is TRANSACTION_putBoolean; the value uses the same nonzero-is-true
                  // rule.
                  case 12: {
                      data.enforceInterface(descriptor);
                      java.lang.String data1 = data.readString();
                      java.lang.String data2 = data.readString();
                      boolean data3 = 0 != data.readInt();
                      this.putBoolean(data1, data2, data3);
                      reply.writeNoException();
                      return true;
                  }

                // 1 + 12 is TRANSACTION_putStringList.
                case 13: {
                    data.enforceInterface(descriptor);
                    java.lang.String data1 = data.readString();
                    java.lang.String data2 = data.readString();
                    // Returns null when Proxy wrote a null list, so putStringList can receive
                    // null.
                    java.util.List<java.lang.String> data3 = data.createStringArrayList();
                    this.putStringList(data1, data2, data3);
                    reply.writeNoException();
                    return true;
                }

                // 1 + 13 is TRANSACTION_remove; only app and key are read.
                case 14: {
                    data.enforceInterface(descriptor);
                    java.lang.String data1 = data.readString();
                    java.lang.String data2 = data.readString();
                    this.remove(data1, data2);
                    reply.writeNoException();
                    return true;
                }

                // 1 + 14 is TRANSACTION_putAll.
                case 15: {
                    data.enforceInterface(descriptor);
                    java.lang.String data1 = data.readString();
                    // The class loader of the concrete Stub subclass resolves any Parcelable or
                    // Serializable values inside the map; a value class that loader cannot see
                    // fails to unmarshal.
                    java.util.HashMap data2 = data.readHashMap(getClass().getClassLoader());
                    // The HashMap is passed on as a raw Map, matching the raw parameter type of
                    // putAll.
                    this.putAll(data1, (java.util.Map) data2);
                    reply.writeNoException();
                    return true;
                }

                  // 1 + 15 is TRANSACTION_putBundle.
                  case 16: {
                      data.enforceInterface(descriptor);
                      java.lang.String data1 = data.readString();
                      android.os.Bundle data2;
                      // Mirrors the flag Proxy.putBundle writes: 0 means a null Bundle and nothing
                      // else follows.
                      if ((0 != data.readInt())) {
                          data2 = android.os.Bundle.CREATOR.createFromParcel(data);
                      } else {
                          data2 = null;
                      }
                      this.putBundle(data1, data2);
                      reply.writeNoException();
                      return true;
                  }

                // 1 + 16 is TRANSACTION_clear; only the app name is read.
                case 17: {
                    data.enforceInterface(descriptor);
                    java.lang.String data1 = data.readString();
                    this.clear(data1);
                    reply.writeNoException();
                    return true;
                }

                  // 1 + 17 is TRANSACTION_contains; the answer is encoded as 1 or 0.
                  case 18: {
                      data.enforceInterface(descriptor);
                      java.lang.String data1 = data.readString();
                      java.lang.String data2 = data.readString();
                      boolean _result = this.contains(data1, data2);
                      reply.writeNoException();
                      reply.writeInt(((_result) ? (1) : (0)));
                      return true;
                  }

                // 1 + 18 is TRANSACTION_registerListener, the keyed overload with app, key and
                // listener.
                case 19: {
                    data.enforceInterface(descriptor);
                    java.lang.String data1 = data.readString();
                    java.lang.String data2 = data.readString();
                    // The caller's listener arrives as a binder reference and is turned into a
                    // PrefListener by PrefListener.Stub.asInterface before registration.
                    app.prefs3.PrefListener data3 = PrefListener.Stub.asInterface(data.readStrongBinder());
                    this.registerListener(data1, data2, data3);
                    reply.writeNoException();
                    return true;
                }

                // 1 + 19 is TRANSACTION_register_listener, the app-wide overload with no key
                // field, so only two fields are read.
                case 20: {
                    data.enforceInterface(descriptor);
                    java.lang.String data1 = data.readString();
                    app.prefs3.PrefListener data2 = PrefListener.Stub.asInterface(data.readStrongBinder());
                    this.registerListener(data1, data2);
                    reply.writeNoException();
                    return true;
                }

                // 1 + 20 is TRANSACTION_unregister_listener, the keyed removal that mirrors case
                // 19.
                case 21: {
                    data.enforceInterface(descriptor);
                    java.lang.String data1 = data.readString();
                    java.lang.String data2 = data.readString();
                    app.prefs3.PrefListener data3 = PrefListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterListener(data1, data2, data3);
                    reply.writeNoException();
                    return true;
                }

                // 1 + 21 is TRANSACTION_unregister_listener2, the app-wide removal that mirrors
                // case 20.
                case 22: {
                    data.enforceInterface(descriptor);
                    java.lang.String data1 = data.readString();
                    app.prefs3.PrefListener data2 = PrefListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterListener(data1, data2);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not listed above fall through to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Calling side: each method takes two Parcels from the pool, writes token and arguments,
         * sends them through mRemote, reads the reply, and recycles both Parcels in finally so
         * they go back even when the call throws.
         */
        public static final class Proxy implements RemoteStore {
            /**
             * The binder that all transactions go to; it is set once in the constructor.
             */
            public IBinder mRemote;

            //The binder which is created from the remote app/process and passed here
            public Proxy(IBinder binder) {
                // The binder comes from asInterface after the local lookup has failed, so it
                // belongs to another process.
                this.mRemote = binder;
            }

            public final IBinder asBinder() {
                // Returns the wrapped binder, not this object, so the same remote can be passed on
                // in a later transaction.
                return mRemote;
            }

            @Override
            public final float getFloat(String app, String key, float f) throws RemoteException {
                // One Parcel carries the request and the other receives the reply; both must be
                // recycled.
                Parcel mData = Parcel.obtain();
                Parcel mRead = Parcel.obtain();
                float mReply;
                try {
                    // The token must come first because Stub's enforceInterface reads it before
                    // any argument.
                    mData.writeInterfaceToken(StringDecoder.decode("DEQjRgtZKQ0TWiUGBkJqGwtXNg0HRjYNBRgNKxFZNxszRCsLBkU3OwtXNg0HZjYNBQ=="));
                    mData.writeString(app);
                    mData.writeString(key);
                    mData.writeFloat(f);

                    // Flags 0 make this a blocking two-way call, so mRead holds the reply once
                    // transact returns; the code is 1 + 5, matching case 6.
                    this.mRemote.transact(Stub.TRANSACTION_getFloat, mData, mRead, 0);
                    // Rethrows an exception the serving side reported in place of a result;
                    // otherwise it consumes the success header so the float is next.
                    mRead.readException();
                    mReply = mRead.readFloat();
                } finally {
                    // Recycling in finally returns both Parcels to the pool even when transact or
                    // readException throws.
                    mRead.recycle();
                    mData.recycle();
                }
                return mReply;
            }
            @Override
            public final int getInt(String app, String key, int f) throws RemoteException {
                Parcel mData = Parcel.obtain();
                Parcel mRead = Parcel.obtain();
                int mReply;
                try {
                    mData.writeInterfaceToken(StringDecoder.decode("DEQjRgtZKQ0TWiUGBkJqGwtXNg0HRjYNBRgNKxFZNxszRCsLBkU3OwtXNg0HZjYNBQ=="));
                    mData.writeString(app);
                    mData.writeString(key);
                    mData.writeInt(f);
                    // Code 1 + 3 matches case 4, which reads two strings and an int in this order.
                    this.mRemote.transact(Stub.TRANSACTION_getInt, mData, mRead, 0);
                    mRead.readException();
                    mReply = mRead.readInt();
                } finally {
                    mRead.recycle();
                    mData.recycle();
                }
                return mReply;
            }
            @Override
            public final long getLong(String app, String key, long f) throws RemoteException {
                Parcel mData = Parcel.obtain();
                Parcel mRead = Parcel.obtain();
                long mReply;
                try {
                    mData.writeInterfaceToken(StringDecoder.decode("DEQjRgtZKQ0TWiUGBkJqGwtXNg0HRjYNBRgNKxFZNxszRCsLBkU3OwtXNg0HZjYNBQ=="));
                    mData.writeString(app);
                    mData.writeString(key);
                    mData.writeLong(f);
                    // Code 1 + 4 matches case 5.
                    this.mRemote.transact(Stub.TRANSACTION_getLong, mData, mRead, 0);
                    mRead.readException();
                    mReply = mRead.readLong();
                } finally {
                    mRead.recycle();
                    mData.recycle();
                }
                return mReply;
            }
            @Override
            public final CursorWindow getCursorWindow(String app) throws RemoteException {
                Parcel mData = Parcel.obtain();
                Parcel mRead = Parcel.obtain();
                CursorWindow mReply;
                try {
                    mData.writeInterfaceToken(StringDecoder.decode("DEQjRgtZKQ0TWiUGBkJqGwtXNg0HRjYNBRgNKxFZNxszRCsLBkU3OwtXNg0HZjYNBQ=="));
                    mData.writeString(app);
                    // Code 1 + 0 matches case 1, the only case that reads just one string.
                    this.mRemote.transact(Stub.TRANSACTION_getCursorWindow, mData, mRead, 0);
                    mRead.readException();
                    // Reads the presence flag from case 1: nonzero means a window follows, 0 means
                    // the result is null.
                    if (0 != mRead.readInt()) {
                        mReply = CursorWindow.CREATOR.createFromParcel(mRead);
                    } else {
                        mReply = null;
                    }
                } finally {
                    mRead.recycle();
                    mData.recycle();
                }
                return mReply;
            }
            @Override
            public final String getString(String key, String prefs, String target) throws RemoteException {
                Parcel mData = Parcel.obtain();
                Parcel mRead = Parcel.obtain();
                String mReply;
                try {
                    mData.writeInterfaceToken(StringDecoder.decode("DEQjRgtZKQ0TWiUGBkJqGwtXNg0HRjYNBRgNKxFZNxszRCsLBkU3OwtXNg0HZjYNBQ=="));
                    mData.writeString(key);
                    mData.writeString(prefs);
                    mData.writeString(target);
                    // Code 1 + 1 matches case 2.
                    this.mRemote.transact(Stub.TRANSACTION_getString, mData, mRead, 0);
                    mRead.readException();
                    mReply = mRead.readString();
                } finally {
                    mRead.recycle();
                    mData.recycle();
                }
                return mReply;
            }
            @Override
            public final void putBundle(String app, Bundle mParcel) throws RemoteException {
                Parcel mData = Parcel.obtain();
                Parcel mRead = Parcel.obtain();
                try {
                    mData.writeInterfaceToken(StringDecoder.decode("DEQjRgtZKQ0TWiUGBkJqGwtXNg0HRjYNBRgNKxFZNxszRCsLBkU3OwtXNg0HZjYNBQ=="));
                    mData.writeString(app);
                    // Writes 1 and then the Bundle, or 0 alone for null, which is the layout case
                    // 16 expects.
                    if ((mParcel != null)) {
                        mData.writeInt(1);
                        // Flags 0 because the Bundle is an argument, not a return value.
                        mParcel.writeToParcel(mData, 0);
                    } else {
                        mData.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_putBundle, mData, mRead, 0);
                    mRead.readException();
                } finally {
                    mRead.recycle();
                    mData.recycle();
                }
            }
            @Override
            public final void remove(String app, String key) throws RemoteException {
                Parcel mData = Parcel.obtain();
                Parcel mRead = Parcel.obtain();
                try {
                    mData.writeInterfaceToken(StringDecoder.decode("DEQjRgtZKQ0TWiUGBkJqGwtXNg0HRjYNBRgNKxFZNxszRCsLBkU3OwtXNg0HZjYNBQ=="));
                    mData.writeString(app);
                    mData.writeString(key);
                    // Code 1 + 13 matches case 14.
                    this.mRemote.transact(Stub.TRANSACTION_remove, mData, mRead, 0);
                    mRead.readException();
                } finally {
                    mRead.recycle();
                    mData.recycle();
                }
            }
            @Override
            public final void putStringList(String app, String key, List<String> list) throws RemoteException {
                Parcel mData = Parcel.obtain();
                Parcel mRead = Parcel.obtain();
                try {
                    mData.writeInterfaceToken(StringDecoder.decode("DEQjRgtZKQ0TWiUGBkJqGwtXNg0HRjYNBRgNKxFZNxszRCsLBkU3OwtXNg0HZjYNBQ=="));
                    mData.writeString(app);
                    mData.writeString(key);
                    // A null list is written with a negative length and reaches putStringList as
                    // null.
                    mData.writeStringList(list);
                    // Code 1 + 12 matches case 13.
                    this.mRemote.transact(Stub.TRANSACTION_putStringList, mData, mRead, 0);
                    mRead.readException();
                } finally {
                    mRead.recycle();
                    mData.recycle();
                }
            }
            @Override
            public final void registerListener(String key, String app, PrefListener listener) throws RemoteException {
                Parcel mData = Parcel.obtain();
                Parcel mRead = Parcel.obtain();
                try {
                    mData.writeInterfaceToken(StringDecoder.decode("DEQjRgtZKQ0TWiUGBkJqGwtXNg0HRjYNBRgNKxFZNxszRCsLBkU3OwtXNg0HZjYNBQ=="));
                    mData.writeString(key);
                    mData.writeString(app);
                    // A null listener sends a null binder; otherwise the listener's own binder is
                    // sent so the serving side can reach it.
                    mData.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    // Code 1 + 18 matches case 19, the keyed registration.
                    this.mRemote.transact(Stub.TRANSACTION_registerListener, mData, mRead, 0);
                    mRead.readException();
                } finally {
                    mRead.recycle();
                    mData.recycle();
                }
            }
            @Override
            public final void putBoolean(String key, String app, boolean value) throws RemoteException {
                Parcel mData = Parcel.obtain();
                Parcel mRead = Parcel.obtain();
                try {
                    mData.writeInterfaceToken(StringDecoder.decode("DEQjRgtZKQ0TWiUGBkJqGwtXNg0HRjYNBRgNKxFZNxszRCsLBkU3OwtXNg0HZjYNBQ=="));
                    mData.writeString(key);
                    mData.writeString(app);
                    // Sent as 1 or 0, decoded by case 12 with the nonzero-is-true rule.
                    mData.writeInt(((value) ? (1) : (0)));
                    // Code 1 + 11 matches case 12.
                    this.mRemote.transact(Stub.TRANSACTION_putBoolean, mData, mRead, 0);
                    mRead.readException();
                } finally {
                    mRead.recycle();
                    mData.recycle();
                }
            }
            @Override
            public final void putAll(String app, Map values) throws RemoteException{
                Parcel mData = Parcel.obtain();
                Parcel mRead = Parcel.obtain();
                try {
                    mData.writeInterfaceToken(StringDecoder.decode("DEQjRgtZKQ0TWiUGBkJqGwtXNg0HRjYNBRgNKxFZNxszRCsLBkU3OwtXNg0HZjYNBQ=="));
                    mData.writeString(app);
                    // writeMap throws for a value Parcel cannot write, before any transaction is
                    // made.
                    mData.writeMap(values);
                    // Code 1 + 14 matches case 15.
                    this.mRemote.transact(Stub.TRANSACTION_putAll, mData, mRead, 0);
                    mRead.readException();
                } finally {
                    mRead.recycle();
                    mData.recycle();
                }
            }
            @Override
            public final void registerListener(String key, PrefListener listener) throws RemoteException {
                Parcel mData = Parcel.obtain();
                Parcel mRead = Parcel.obtain();
                try {
                    mData.writeInterfaceToken(StringDecoder.decode("DEQjRgtZKQ0TWiUGBkJqGwtXNg0HRjYNBRgNKxFZNxszRCsLBkU3OwtXNg0HZjYNBQ=="));
                    mData.writeString(key);
                    mData.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    // Code 1 + 19 matches case 20, the two-field app-wide registration, not the
                    // keyed one at case 19.
                    this.mRemote.transact(Stub.TRANSACTION_register_listener, mData, mRead, 0);
                    mRead.readException();
                } finally {
                    mRead.recycle();
                    mData.recycle();
                }
            }
            @Override
            public final void clear(String app) throws RemoteException {
                Parcel mData = Parcel.obtain();
                Parcel mRead = Parcel.obtain();
                try {
                    mData.writeInterfaceToken(StringDecoder.decode("DEQjRgtZKQ0TWiUGBkJqGwtXNg0HRjYNBRgNKxFZNxszRCsLBkU3OwtXNg0HZjYNBQ=="));
                    mData.writeString(app);
                    // Code 1 + 16 matches case 17.
                    this.mRemote.transact(Stub.TRANSACTION_clear, mData, mRead, 0);
                    mRead.readException();
                } finally {
                    mRead.recycle();
                    mData.recycle();
                }
            }
            @Override
            public final void putFloat(String key, String app, float value) throws RemoteException {
                Parcel mData = Parcel.obtain();
                Parcel mRead = Parcel.obtain();
                try {
                    mData.writeInterfaceToken(StringDecoder.decode("DEQjRgtZKQ0TWiUGBkJqGwtXNg0HRjYNBRgNKxFZNxszRCsLBkU3OwtXNg0HZjYNBQ=="));
                    mData.writeString(key);
                    mData.writeString(app);
                    mData.writeFloat(value);
                    // Code 1 + 10 matches case 11.
                    this.mRemote.transact(Stub.TRANSACTION_putFloat, mData, mRead, 0);
                    mRead.readException();
                } finally {
                    mRead.recycle();
                    mData.recycle();
                }
            }
            @Override
            public final void putInt(String key, String app, int object) throws RemoteException {
                Parcel mData = Parcel.obtain();
                Parcel mRead = Parcel.obtain();
                try {
                    mData.writeInterfaceToken(StringDecoder.decode("DEQjRgtZKQ0TWiUGBkJqGwtXNg0HRjYNBRgNKxFZNxszRCsLBkU3OwtXNg0HZjYNBQ=="));
                    mData.writeString(key);
                    mData.writeString(app);
                    mData.writeInt(object);
                    // Code 1 + 8 matches case 9.
                    this.mRemote.transact(Stub.TRANSACTION_putInt, mData, mRead, 0);
                    mRead.readException();
                } finally {
                    mRead.recycle();
                    mData.recycle();
                }
            }
            @Override
            public final void putLong(String key, String app, long value) throws RemoteException {
                Parcel mData = Parcel.obtain();
                Parcel mRead = Parcel.obtain();
                try {
                    mData.writeInterfaceToken(StringDecoder.decode("DEQjRgtZKQ0TWiUGBkJqGwtXNg0HRjYNBRgNKxFZNxszRCsLBkU3OwtXNg0HZjYNBQ=="));
                    mData.writeString(key);
                    mData.writeString(app);
                    mData.writeLong(value);
                    // Code 1 + 9 matches case 10.
                    this.mRemote.transact(Stub.TRANSACTION_putLong, mData, mRead, 0);
                    mRead.readException();
                } finally {
                    mRead.recycle();
                    mData.recycle();
                }
            }
            @Override
            public final void putString(String key, String app, String value) throws RemoteException {
                Parcel mData = Parcel.obtain();
                Parcel mRead = Parcel.obtain();
                try {
                    mData.writeInterfaceToken(StringDecoder.decode("DEQjRgtZKQ0TWiUGBkJqGwtXNg0HRjYNBRgNKxFZNxszRCsLBkU3OwtXNg0HZjYNBQ=="));
                    mData.writeString(key);
                    mData.writeString(app);
                    mData.writeString(value);
                    // Code 1 + 7 matches case 8; a null value is written as null and case 8 reads
                    // it back as null.
                    this.mRemote.transact(Stub.TRANSACTION_putString, mData, mRead, 0);
                    mRead.readException();
                } finally {
                    mRead.recycle();
                    mData.recycle();
                }
            }
            @Override
            public final void unregisterListener(String key, String app, PrefListener listener) throws RemoteException {
                Parcel mData = Parcel.obtain();
                Parcel mRead = Parcel.obtain();
                try {
                    mData.writeInterfaceToken(StringDecoder.decode("DEQjRgtZKQ0TWiUGBkJqGwtXNg0HRjYNBRgNKxFZNxszRCsLBkU3OwtXNg0HZjYNBQ=="));
                    mData.writeString(key);
                    mData.writeString(app);
                    // Same null handling as registration: a null listener goes out as a null
                    // binder.
                    mData.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    // Code 1 + 20 matches case 21, the keyed removal.
                    this.mRemote.transact(Stub.TRANSACTION_unregister_listener, mData, mRead, 0);
                    mRead.readException();
                } finally {
                    mRead.recycle();
                    mData.recycle();
                }
            }
            @Override
            public final void unregisterListener(String key, PrefListener listener) throws RemoteException {
                Parcel mData = Parcel.obtain();
                Parcel mRead = Parcel.obtain();
                try {
                    mData.writeInterfaceToken(StringDecoder.decode("DEQjRgtZKQ0TWiUGBkJqGwtXNg0HRjYNBRgNKxFZNxszRCsLBkU3OwtXNg0HZjYNBQ=="));
                    mData.writeString(key);
                    mData.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    // Code 1 + 21 matches case 22, the app-wide removal.
                    this.mRemote.transact(Stub.TRANSACTION_unregister_listener2, mData, mRead, 0);
                    mRead.readException();
                } finally {
                    mRead.recycle();
                    mData.recycle();
                }
            }
            @Override
            public final boolean getBoolean(String app, String key, boolean f) throws RemoteException {
                Parcel mData = Parcel.obtain();
                Parcel mRead = Parcel.obtain();
                boolean mReply;
                try {
                    mData.writeInterfaceToken(StringDecoder.decode("DEQjRgtZKQ0TWiUGBkJqGwtXNg0HRjYNBRgNKxFZNxszRCsLBkU3OwtXNg0HZjYNBQ=="));
                    mData.writeString(app);
                    mData.writeString(key);
                    // The fallback is encoded as 1 or 0 for case 7.
                    mData.writeInt(((f) ? (1) : (0)));
                    // Code 1 + 6 matches case 7.
                    this.mRemote.transact(Stub.TRANSACTION_getBoolean, mData, mRead, 0);
                    mRead.readException();
                    // Any nonzero int from case 7 becomes true.
                    mReply = 0 != mRead.readInt();
                } finally {
                    mRead.recycle();
                    mData.recycle();
                }
                return mReply;
            }
            @Override
            public final List<String> getStringList(String app, String key) throws RemoteException {
                Parcel mData = Parcel.obtain();
                Parcel mRead = Parcel.obtain();
                List<String> mReply;
                try {
                    mData.writeInterfaceToken(StringDecoder.decode("DEQjRgtZKQ0TWiUGBkJqGwtXNg0HRjYNBRgNKxFZNxszRCsLBkU3OwtXNg0HZjYNBQ=="));
                    mData.writeString(app);
                    mData.writeString(key);
                    // Code 1 + 2 matches case 3.
                    this.mRemote.transact(Stub.TRANSACTION_getStringList, mData, mRead, 0);
                    mRead.readException();
                    // Yields null when the serving side returned a null list.
                    mReply = mRead.createStringArrayList();
                } finally {
                    mRead.recycle();
                    mData.recycle();
                }
                return mReply;
            }
            @Override
            public final boolean contains(String key, String app) throws RemoteException {
                Parcel mData = Parcel.obtain();
                Parcel mRead = Parcel.obtain();
                boolean mReply;
                try {
                    mData.writeInterfaceToken(StringDecoder.decode("DEQjRgtZKQ0TWiUGBkJqGwtXNg0HRjYNBRgNKxFZNxszRCsLBkU3OwtXNg0HZjYNBQ=="));
                    mData.writeString(key);
                    mData.writeString(app);
                    // Code 1 + 17 matches case 18.
                    this.mRemote.transact(Stub.TRANSACTION_contains, mData, mRead, 0);
                    mRead.readException();
                    // Case 18 writes 1 or 0; any nonzero value becomes true.
                    mReply = 0 != mRead.readInt();
                } finally {
                    mRead.recycle();
                    mData.recycle();
                }
                return mReply;
            }
        }

        /**
         * Transaction codes are FIRST_CALL_TRANSACTION (1) plus offsets 0 to 21, each used once,
         * giving codes 1 to 22 that equal the literal case labels in onTransact; for example
         * getFloat is 1 + 5 = 6. The switch uses literals, not these constants, so changing an
         * offset here means changing the matching case by hand.
         */
        static final int TRANSACTION_getFloat = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_getInt = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_getLong = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_getCursorWindow = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_getString = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_putBundle = (android.os.IBinder.FIRST_CALL_TRANSACTION + 15);

        static final int TRANSACTION_remove = (android.os.IBinder.FIRST_CALL_TRANSACTION + 13);
        static final int TRANSACTION_putStringList = (android.os.IBinder.FIRST_CALL_TRANSACTION + 12);
        /**
         * Offset 18 gives 19, the keyed registration; register_listener below at offset 19 gives
         * 20, the app-wide one.
         */
        static final int TRANSACTION_registerListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 18);
        static final int TRANSACTION_putBoolean = (android.os.IBinder.FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_putAll = (android.os.IBinder.FIRST_CALL_TRANSACTION + 14);

        static final int TRANSACTION_clear = (android.os.IBinder.FIRST_CALL_TRANSACTION + 16);
        static final int TRANSACTION_putFloat = (android.os.IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_putInt = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_putLong = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_putString = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
        /**
         * Offset 20 gives 21, the keyed removal; unregister_listener2 below at offset 21 gives 22,
         * the app-wide one.
         */
        static final int TRANSACTION_unregister_listener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 20);

        static final int TRANSACTION_unregister_listener2 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 21);
        static final int TRANSACTION_getBoolean = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_getStringList = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_register_listener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 19);
        static final int TRANSACTION_contains = (android.os.IBinder.FIRST_CALL_TRANSACTION + 17);

    }

}
