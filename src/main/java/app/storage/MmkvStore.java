package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store. MMKV's native library cannot load on this host, so the values live in
 * SharedPreferences; like MMKV, a value reads back as any type that it parses as.
 */
public final class MmkvStore {
    public static final Accessor INSTANCE = new Accessor();
    public static final Accessor instance = INSTANCE;

    public static void put(String key, boolean value) {
        INSTANCE.put(key, value);
    }

    public static final class Accessor {
        private SharedPreferences prefs;

        public void init(Context context) {
            prefs = context.getSharedPreferences("mmkv", Context.MODE_PRIVATE);
        }

        private void write(String key, Object value) {
            prefs.edit().putString(key, String.valueOf(value)).apply();
        }

        private String read(String key) {
            return prefs.getString(key, null);
        }

        public void put(String key, boolean value) {
            write(key, value);
        }

        public void put(String key, int value) {
            write(key, value);
        }

        public void put(String key, long value) {
            write(key, value);
        }

        public void putBoolean(String key, boolean value) {
            write(key, value);
        }

        public void encode(String key, boolean value) {
            write(key, value);
        }

        public boolean getBoolean(String key, boolean defaultValue) {
            String value = read(key);
            return value == null ? defaultValue : Boolean.parseBoolean(value);
        }

        public long get(String key, long defaultValue) {
            try {
                return Long.parseLong(read(key));
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }

        public int get(String key, int defaultValue) {
            return (int) get(key, (long) defaultValue);
        }

        public int decodeInt(String key) {
            return get(key, 0);
        }
    }
}
