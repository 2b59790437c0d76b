package app.prefs3;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteCallbackList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.lifecycle.StringDecoder;

/**
 * Binder-side preferences store.
 *
 * Serves SharedPreferences to other processes and relays change notifications to remote listeners.
 */
public class MultiProcessPrefs extends RemoteStore.Stub {
    // Set once an instance exists in this process.
    public static boolean init;
    // App context for prefs access.
    public final Context context;
    // Main-thread handler for observer registration.
    public Handler handler;

    // Observer map tracks registered preference listeners.
    public final HashMap<String, PrefObserver> observers = new HashMap<>();

    // Constructor binds process context.
    public MultiProcessPrefs(Context context) {
        // Falls back to the given context if no application context is available.
        Context ctx = context.getApplicationContext();
        this.context = ctx != null ? ctx : context;
        // Read by RemotePrefs.getAll to skip IPC and read SharedPreferences directly in this
        // process.
        init = true;
        // Observer registration is funnelled onto the main thread, so the observers HashMap is
        // touched from one thread only.
        handler = new Handler(Looper.getMainLooper());
    }

    /** Remote float get simple passthrough. */
    @Override
    public float getFloat(String file, String key, float def) {
        return PrefsAccess.getFloat(this.context, file, key, def);
    }

    /** Remote int get simple passthrough. */
    @Override
    public int getInt(String file, String key, int def) {
        return PrefsAccess.getInt(this.context, file, key, def);
    }

    /** Remote long get simple passthrough. */
    @Override
    public long getLong(String file, String key, long def) {
        return PrefsAccess.getLong(this.context, file, key, def);
    }

    /** Returns all preferences as a Bundle marshalled into a one-cell CursorWindow. */
    @Override
    public CursorWindow getCursorWindow(String file) {
        Map<String, ?> map = PrefsAccess.getAllPrefs(this.context, file);
        // A missing or empty file returns null rather than an empty window, and RemotePrefs.getAll
        // then returns null.
        if (map == null || map.isEmpty()) {
            return null;
        }
        Bundle bundle = new Bundle();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            String str = entry.getKey();
            Object value = entry.getValue();
            // Entries with a null key or value are skipped, as are value types not listed below.
            if (value != null && str != null) {
                if (value instanceof String) {
                    bundle.putString(str, (String) value);
                } else if (value instanceof Integer) {
                    bundle.putInt(str, (Integer) value);
                } else if (value instanceof Long) {
                    bundle.putLong(str, (Long) value);
                } else if (value instanceof Float) {
                    bundle.putFloat(str, (Float) value);
                } else if (value instanceof Boolean) {
                    bundle.putBoolean(str, (Boolean) value);
                } else if (value instanceof List) {
                    // Lists and sets both travel as ArrayList<String>, so the receiver cannot tell
                    // them apart.
                    bundle.putStringArrayList(str, new ArrayList<>((List<String>) value));
                } else if (value instanceof Set) {
                    ArrayList tmp = new ArrayList<>();
                    tmp.addAll((Set<String>) value);
                    bundle.putStringArrayList(str, new ArrayList<>(tmp));
                }
            }
        }
        Parcel parcel = Parcel.obtain();
        // The Bundle is flattened to bytes so it fits in a single blob cell.
        bundle.writeToParcel(parcel, 0);
        byte[] arr = parcel.marshall();
        parcel.recycle();
        CursorWindow blob = new CursorWindow(StringDecoder.decode("AA=="));
        // One column and one row: the blob sits at row 0, column 0, which is where
        // RemotePrefs.getAll reads it.
        blob.setNumColumns(1);
        blob.allocRow();
        blob.putBlob(arr, 0, 0);
        return blob;
    }

    /** Remote string get simple passthrough. */
    @Override
    public String getString(String file, String key, String def) {
        return PrefsAccess.getString(this.context, file, key, def);
    }

    /** Applies entire remote bundle to store file. */
    @Override
    public void putBundle(String file, Bundle bundle) {
        PrefsAccess.applyBundle(this.context, file, bundle);
    }

    /** Removes a key from a specific prefs file. */
    @Override
    public void remove(String file, String str) {
        PrefsAccess.remove(this.context, file, str);
    }

    /** Writes a string set from remote list input. */
    @Override
    public void putStringList(String file, String str, List<String> list) {
        Set<String> set = new HashSet<>();
        // Duplicate list entries collapse into one set element.
        set.addAll(list);
        PrefsAccess.putStringSet(this.context, file, str, set);
    }

    /** Registers observer for specific remote file+key. */
    @Override
    public void registerListener(String file, String str, PrefListener observer) {
        addObserverOnMain(file, str, observer);
    }

    /** Writes a boolean value in the chosen file. */
    @Override
    public void putBoolean(String file, String str, boolean value) {
        PrefsAccess.putBoolean(this.context, file, str, value);
    }

    /** Writes a map of preferences. */
    @Override
    public void putAll(String file, Map map) {
        PrefsAccess.putAll(this.context, file, map);
    }

    /** Registers observer broadly for any change in file. */
    @Override
    public void registerListener(String file, PrefListener observer) {
        addObserverOnMain(file, null, observer);
    }

    /** Clears preferences in given file. */
    @Override
    public void clear(String file) {
        PrefsAccess.clear(this.context, file);
    }

    /** Writes float into the given file. */
    @Override
    public void putFloat(String file, String str, float value) {
        PrefsAccess.putFloat(this.context, file, str, value);
    }

    /** Writes int into the given file. */
    @Override
    public void putInt(String file, String str, int value) {
        PrefsAccess.putInt(this.context, file, str, value);
    }

    /** Writes long into the given file. */
    @Override
    public void putLong(String file, String str, long value) {
        PrefsAccess.putLong(this.context, file, str, value);
    }

    /** Writes string into the given file. */
    @Override
    public void putString(String file, String key, String value) {
        PrefsAccess.putString(this.context, file, key, value);
    }

    /** Unregisters listener on a specific key remotely. */
    @Override
    public void unregisterListener(String file, String key, PrefListener observer) {
        removeObserverOnMain(file, key, observer);
    }

    /** Unregisters listener globally from file remotely. */
    @Override
    public void unregisterListener(String file, PrefListener observer) {
        removeObserverOnMain(file, null, observer);
    }

    /** Reads boolean from the given file. */
    @Override
    public boolean getBoolean(String file, String str, boolean def) {
        return PrefsAccess.getBoolean(this.context, file, str, def);
    }

    /** Reads a stored set of strings as a list, or null if missing or empty. */
    @Override
    public List<String> getStringList(String file, String key) {
        Set<String> set = PrefsAccess.getStringSet(this.context, file, key);
        if (set == null || set.isEmpty()) {
            return null;
        }
        ArrayList<String> out = new ArrayList<>();
        out.addAll(set);
        return out;
    }

    /** Registers a listener for changes to a file, or to one key of it. */
    public final void addObserver(String file, String key, PrefListener observer) {
        if (observer != null) {
            PrefObserver observer2;
            // The map key is file and key concatenated. A whole-file observer has a null key, so
            // file "cfg" maps to "cfgnull".
            String str = file + key;
            PrefObserver observer3 = this.observers.get(str);
            if (observer3 == null) {
                observer2 = new PrefObserver(file, key);
                this.observers.put(str, observer2);
            } else {
                observer2 = observer3;
            }
            // SharedPreferences holds listeners weakly, so the observers map is what keeps each
            // PrefObserver alive. Registering the same PrefObserver again is harmless.
            this.context.getSharedPreferences(file, 0).registerOnSharedPreferenceChangeListener(observer2);
            // RemoteCallbackList ignores a binder that is already registered and drops it if its
            // process dies.
            observer2.listeners.register(observer);
        }
    }

    /** Wraps addObserver in main-thread context if needed. */
    public final void addObserverOnMain(final String file, final String key, final PrefListener listener) {
        // Called from a binder thread, registration is posted and completes later, so a change
        // made right after the call may not be delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            addObserver(file, key, listener);
        } else {
            this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    MultiProcessPrefs.this.addObserver(file, key, listener);
                }
            });
        }
    }

    /** Checks if store contains key locally. */
    @Override
    public boolean contains(String file, String str) {
        return PrefsAccess.contains(this.context, file, str);
    }

    /** Removes a listener; drops the file observer once no listeners remain. */
    public final void removeObserver(String file, String key, PrefListener observer) {
        if (observer != null) {
            String str = file + key;
            PrefObserver observer2 = this.observers.get(str);
            if (observer2 == null) {
                return;
            }
            observer2.listeners.unregister(observer);
            // beginBroadcast is used here only for the live count. It must be matched by the
            // finishBroadcast below, which runs on both paths.
            if (observer2.listeners.beginBroadcast() == 0) {
                this.context.getSharedPreferences(file, 0).unregisterOnSharedPreferenceChangeListener(observer2);
                this.observers.remove(str);
            }
            observer2.listeners.finishBroadcast();
        }
    }

    /** Wrapped removeObserver in UI-safe context. */
    public final void removeObserverOnMain(final String file, final String key, final PrefListener listener) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            removeObserver(file, key, listener);
        } else {
            this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    MultiProcessPrefs.this.removeObserver(file, key, listener);
                }
            });
        }
    }

    // Internal observer delegate for SharedPreferences events.
    public static final class PrefObserver implements SharedPreferences.OnSharedPreferenceChangeListener {

        public final RemoteCallbackList<PrefListener> listeners = new RemoteCallbackList<>();
        public final String name;
        public final String key;

        public PrefObserver(String name, String key) {
            this.name = name;
            this.key = key;
        }

        /** Notifies registered listeners of a change; unregisters itself when none are left. */
        @Override
        public final void onSharedPreferenceChanged(SharedPreferences sp, String key) {
            String str = this.key;
            // An observer for one key ignores every other key; a null this.key observes the whole
            // file. On clear(), recent platforms report a null key, which only whole-file
            // observers receive.
            if (str != null && !str.equals(key)) {
                return;
            }
            int count = this.listeners.beginBroadcast();
            for (int i = 0; i < count; i++) {
                try {
                    // A failing or dead listener is skipped so the rest still get notified.
                    this.listeners.getBroadcastItem(i).onPrefChanged(this.name, key);
                } catch (Exception ignored) {}
            }
            this.listeners.finishBroadcast();
            // The entry stays in the observers map; a later addObserver registers it with
            // SharedPreferences again.
            if (count == 0) {
                sp.unregisterOnSharedPreferenceChangeListener(this);
            }
        }
    }
}
