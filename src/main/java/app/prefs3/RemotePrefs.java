package app.prefs3;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ipc.binder.BinderManager;
import app.lifecycle.StringDecoder;

/**
 * Cross-process preference access.
 *
 * Provides typed getters/setters through a remote binder connection,
 * with reads falling back to the local preferences.
 */
public final class RemotePrefs {
    // Singleton instance of the IPC-enabled preferences store.
    public static volatile MultiProcessPrefs instance;

    /** Reads an int remotely, falling back to the local preferences. */
    public static int getInt(Context context, String store, String key, int def) {
        // Reads fall back to local preferences when no binder is available or the call fails with
        // RemoteException or SecurityException.
        try {
            RemoteStore binder = bindRemote(context);
            if (binder != null) {
                return binder.getInt(store, key, def);
            }
        }
        catch (RemoteException | SecurityException e) {
        }
        return LocalPrefs.getPrefs(context, store).getInt(key, def);
    }

    /** Reads a long remotely, falling back to the local preferences. */
    public static long getLong(Context context, String store, String key, long def) {
        try {
            RemoteStore remote = bindRemote(context);
            if (remote != null) {
                return remote.getLong(store, key, def);
            }
        }
        catch (RemoteException | SecurityException e) {}
        return LocalPrefs.getPrefs(context, store).getLong(key, def);
    }

    /** Retrieves string from the remote store. Defaults to local if service unavailable. */
    public static String getString(Context context, String store, String key, String def) {
        try {
            RemoteStore remote = bindRemote(context);
            if (remote != null) {
                return remote.getString(store, key, def);
            }
        }
        catch (RemoteException | SecurityException e) {
        }
        return LocalPrefs.getPrefs(context, store).getString(key, def);
    }

    /** Returns the string set as a list, or null if missing or empty. */
    public static List<String> getStringSet(Context context, String store, String str) {
        try {
            RemoteStore remote = RemotePrefs.bindRemote(context);
            if (remote != null) {
                return remote.getStringList(store, str);
            }
        }
        catch (RemoteException | SecurityException e) {}
        // Mirrors the remote side: a missing or empty set gives null, not an empty list.
        SharedPreferences prefs = LocalPrefs.getPrefs(context, store);
        ArrayList<String> out;
        Set<String> set = prefs.getStringSet(str, null);
        if (set == null || set.isEmpty()) {
            out = null;
        } else {
            out = new ArrayList<String>();
            out.addAll(set);
        }
        return out;
    }

    /** Lazily initializes process-bound preference instance. */
    public static MultiProcessPrefs getInstance(Context context) {
        return RemotePrefs.lazyInstance(context);
    }

    // Lazy getter for MultiProcessPrefs singleton.
    public static final MultiProcessPrefs lazyInstance(Context context) {
        if (instance == null) {
            synchronized (RemotePrefs.class) {
                // Checked again under the lock so that racing threads build only one
                // MultiProcessPrefs.
                if (instance == null) {
                    // The application context is used when available, so the singleton does not
                    // hold a shorter-lived context.
                    Context ctx = context.getApplicationContext();
                    if (ctx == null) {
                        ctx = context;
                    }
                    instance = new MultiProcessPrefs(ctx);
                }
            }
        }
        return instance;
    }

    /** Removes configuration key from remote store. */
    public static void remove(Context context, String store, String str) {
        // Unlike the getters, writes have no local fallback: without a binder the call does
        // nothing.
        try {
            RemoteStore remote = RemotePrefs.bindRemote(context);
            if (remote != null) {
                remote.remove(store, str);
            }
        }
        catch (RemoteException remote) {}
    }

    /** Clears all remote settings for a file. */
    public static void clear(Context context, String store) {
        try {
            RemoteStore remote = RemotePrefs.bindRemote(context);
            if (remote != null) {
                remote.clear(store);
            }
        }
        catch (RemoteException remote) {}
    }

    /** Applies a Bundle to remote prefs. */
    public static void applyBundle(Context context, String store, Bundle bundle) {
        try {
            RemoteStore remote = RemotePrefs.bindRemote(context);
            if (remote != null) {
                remote.putBundle(store, bundle);
            }
        }
        catch (RemoteException remote) {}
    }

    /** Attempts to write a boolean via remote. Returns false on failure. */
    public static boolean tryPutBoolean(Context context, String store, String str, boolean value) {
        try {
            // getRemote tries binding twice before giving up, and then the method returns false.
            RemoteStore remote = RemotePrefs.getRemote(context);
            if (remote != null) {
                remote.putBoolean(store, str, value);
                return true;
            }
        }
        catch (RemoteException remote) {}
        return false;
    }

    /** Retrieves boolean from store; falls back to local. */
    public static boolean getBoolean(Context context, String store, String str, boolean def) {
        try {
            RemoteStore remote = RemotePrefs.bindRemote(context);
            if (remote != null) {
                return remote.getBoolean(store, str, def);
            }
        }
        catch (RemoteException | SecurityException e) {
        }
        return LocalPrefs.getPrefs(context, store).getBoolean(str, def);
    }

    /** Returns the whole preference map, read directly when the store lives in this process, else via IPC. */
    public static Map<String, ?> getAll(Context context, String store) {
        // True once a MultiProcessPrefs exists in this process, so the file is read directly
        // without IPC.
        if (MultiProcessPrefs.init) {
            return context.getSharedPreferences(store, 0).getAll();
        }
        CursorWindow blob = null;
        RemoteStore remote = RemotePrefs.bindRemote(context);
        if (remote != null) {
            try {
                Bundle bundle;
                byte[] arr;
                Set<String> keys;
                blob = remote.getCursorWindow(store);
                // The window carries one blob at row 0, column 0. A null window means the file is
                // missing or empty, and the method returns null rather than an empty map.
                if (blob != null && (arr = blob.getBlob(0, 0)) != null) {
                    Parcel parcel = Parcel.obtain();
                    parcel.unmarshall(arr, 0, arr.length);
                    // unmarshall leaves the position at the end, so it is rewound before the
                    // Bundle is read back.
                    parcel.setDataPosition(0);
                    bundle = Bundle.CREATOR.createFromParcel(parcel);
                    parcel.recycle();
                    HashMap<String, Object> asMap = new HashMap<String, Object>();
                    keys = bundle.keySet();
                    if (keys != null) {
                        for (String key : keys) {
                            // Sets come back as ArrayList<String>, not as Set.
                            asMap.put(key, bundle.get(key));
                        }
                        return asMap;
                    }
                }
            }
            catch (RemoteException keys) {}
            finally {
                if (blob != null) {
                    // Closing releases the window's shared memory.
                    blob.close();
                }
            }
        }
        return null;
    }

    /** Attempts to write a string via remote. Returns false on error. */
    public static boolean tryPutString(Context context, String store, String str, String value) {
        try {
            RemoteStore remote = RemotePrefs.getRemote(context);
            if (remote != null) {
                remote.putString(store, str, value);
                return true;
            }
        }
        catch (RemoteException remote) {}
        return false;
    }

    /** Attempts to write a long via remote. */
    public static boolean tryPutLong(Context context, String store, String str, long value) {
        try {
            RemoteStore remote = RemotePrefs.getRemote(context);
            if (remote != null) {
                remote.putLong(store, str, value);
                return true;
            }
        }
        catch (RemoteException remote) {}
        return false;
    }

    /** Deprecated: legacy string set writer via remote. */
    @Deprecated
    public static void putStringSet(Context context, String store, String str, List<String> collection) {
        RemotePrefs.tryPutStringSet(context, store, str, collection);
    }

    /** Attempts to write a string set through remote prefs. */
    public static boolean tryPutStringSet(Context context, String store, String str, List<String> collection) {
        try {
            RemoteStore remote = RemotePrefs.getRemote(context);
            if (remote != null) {
                remote.putStringList(store, str, collection);
                return true;
            }
        }
        catch (RemoteException remote) {}
        return false;
    }

    /** Attempts to write an int via remote. */
    public static boolean tryPutInt(Context context, String store, String str, int value) {
        try {
            RemoteStore remote = RemotePrefs.getRemote(context);
            if (remote != null) {
                remote.putInt(store, str, value);
                return true;
            }
        }
        catch (RemoteException remote) {}
        return false;
    }

    /** Deprecated alias for int writer. */
    @Deprecated
    public static void putInt(Context context, String store, String str, int value) {
        RemotePrefs.tryPutInt(context, store, str, value);
    }

    /** Obtain binder, retry once if needed. */
    public static RemoteStore getRemote(Context context) {
        RemoteStore remote = RemotePrefs.bindRemote(context);
        // The second attempt covers a first bind that returned null.
        return remote == null ? RemotePrefs.bindRemote(context) : remote;
    }

    /** Deprecated long writer. */
    @Deprecated
    public static void putLong(Context context, String store, String str, long value) {
        RemotePrefs.tryPutLong(context, store, str, value);
    }

    /** Deprecated boolean writer. */
    @Deprecated
    public static void putBoolean(Context context, String store, String str, boolean value) {
        RemotePrefs.tryPutBoolean(context, store, str, value);
    }

    /** Registers binder provider with BinderManager. */
    public static void registerProvider(Context context) {
        BinderManager.addProvider(PROVIDER);
    }

    // Binder bridge to resolve MultiProcessPrefs via IPC.
    public static final BinderManager.BinderProvider PROVIDER = new BinderManager.BinderProvider() {
        @Override
        public final IBinder getBinder(Context context, String service) {
            // This service name must match the one used in bindRemote.
            if (StringDecoder.decode("PEUsCRFTIDcTRCEO").equals(service)) {
                // Creates the in-process MultiProcessPrefs on first request.
                return RemotePrefs.getInstance(context);
            }
            return null;
        }
    };

    /** Resolves IBinder into RemoteStore interface through BinderManager. */
    public static RemoteStore bindRemote(Context context) {
        return (RemoteStore)BinderManager.getService(
                context,
                StringDecoder.decode("PEUsCRFTIDcTRCEO"),
                new BinderManager.BinderAdapter() {
                    @Override
                    public final IInterface wrap(IBinder binder) {
                        // In the same process this returns the MultiProcessPrefs object itself;
                        // otherwise it returns a proxy.
                        return RemoteStore.Stub.asInterface(binder);
                    }
                }
        );
    }
}
