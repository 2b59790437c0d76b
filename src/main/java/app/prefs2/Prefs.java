package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.lifecycle.StringDecoder;

public class Prefs {
    // Shared Preferences file name
    public static final String PREFS_NAME;

    static {
        // Only PREFS_NAME keeps its decoded value; the other results are unused
        StringDecoder.decode("");
        PREFS_NAME = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    /**
     * Saves the SharedPreferences.Editor through a no-argument Editor method
     * looked up by reflection, falling back to commit() when the lookup failed
     * or the call could not be made.
     */
    public static class CommitHelper {
        public static final Method EDITOR_METHOD = findEditorMethod();

        public static Method findEditorMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod(StringDecoder.decode(""));
            } catch (NoSuchMethodException unused) {
                return null;
            }
        }
        public static void commit(SharedPreferences.Editor editor) {
            try {
                if (EDITOR_METHOD != null) {
                    EDITOR_METHOD.invoke(editor);
                    return;
                }
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException unused) {
            }
            editor.commit();
        }
    }

    /**
     * Stores a value into SharedPreferences with the specified key.
     * Automatically detects the type of the value and stores accordingly.
     *
     * @param context The context used to access SharedPreferences.
     * @param key     The key with which the preference is associated.
     * @param value   The value to be stored.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();

        // Store value based on its data type
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (int) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (long) value);
        } else {
            // Fallback: store toString representation
            editor.putString(key, value.toString());
        }

        // Save the changes
        CommitHelper.commit(editor);
    }
}
