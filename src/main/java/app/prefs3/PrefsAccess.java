package app.prefs3;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Reads and writes the preference files on the side that serves them. */
public final class PrefsAccess {
    static SharedPreferences prefs(Context context, String file) {
        return LocalPrefs.getPrefs(context, file);
    }

    public static float getFloat(Context context, String file, String key, float def) {
        return prefs(context, file).getFloat(key, def);
    }

    public static int getInt(Context context, String file, String key, int def) {
        return prefs(context, file).getInt(key, def);
    }

    public static long getLong(Context context, String file, String key, long def) {
        return prefs(context, file).getLong(key, def);
    }

    public static String getString(Context context, String file, String key, String def) {
        return prefs(context, file).getString(key, def);
    }

    public static boolean getBoolean(Context context, String file, String key, boolean def) {
        return prefs(context, file).getBoolean(key, def);
    }

    public static Set<String> getStringSet(Context context, String file, String key) {
        return prefs(context, file).getStringSet(key, null);
    }

    public static Map<String, ?> getAllPrefs(Context context, String file) {
        return prefs(context, file).getAll();
    }

    public static boolean contains(Context context, String file, String key) {
        return prefs(context, file).contains(key);
    }

    public static void remove(Context context, String file, String key) {
        prefs(context, file).edit().remove(key).apply();
    }

    public static void clear(Context context, String file) {
        prefs(context, file).edit().clear().apply();
    }

    public static void putString(Context context, String file, String key, String value) {
        prefs(context, file).edit().putString(key, value).apply();
    }

    public static void putInt(Context context, String file, String key, int value) {
        prefs(context, file).edit().putInt(key, value).apply();
    }

    public static void putLong(Context context, String file, String key, long value) {
        prefs(context, file).edit().putLong(key, value).apply();
    }

    public static void putFloat(Context context, String file, String key, float value) {
        prefs(context, file).edit().putFloat(key, value).apply();
    }

    public static void putBoolean(Context context, String file, String key, boolean value) {
        prefs(context, file).edit().putBoolean(key, value).apply();
    }

    public static void putStringSet(Context context, String file, String key, Set<String> value) {
        prefs(context, file).edit().putStringSet(key, value).apply();
    }

    public static void putAll(Context context, String file, Map<?, ?> map) {
        SharedPreferences.Editor editor = prefs(context, file).edit();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            put(editor, String.valueOf(entry.getKey()), entry.getValue());
        }
        editor.apply();
    }

    public static void applyBundle(Context context, String file, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs(context, file).edit();
        for (String key : bundle.keySet()) {
            put(editor, key, bundle.get(key));
        }
        editor.apply();
    }

    static void put(SharedPreferences.Editor editor, String key, Object value) {
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof ArrayList || value instanceof Set) {
            editor.putStringSet(key, new HashSet<String>((java.util.Collection<String>) value));
        } else if (value == null) {
            editor.remove(key);
        }
    }
}
