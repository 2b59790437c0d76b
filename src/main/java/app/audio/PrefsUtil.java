/*
 * Static helpers for screen width, camera output size choice and typed key-value storage. getPref
 * and savePref share one private SharedPreferences file and dispatch on the value's runtime type
 * (String, Integer, Boolean, Float or Long), so a key saved with one type must be read with a
 * default of the same type. putMmkv does the same type dispatch against the shared MMKV store.
 * Writes go through EditorCompat, which prefers the asynchronous apply and falls back to a
 * blocking commit.
 */
package app.audio;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Size;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class PrefsUtil {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
    /**
     * Returns an exact width and height match if one exists, otherwise the size with the closest
     * aspect ratio; the first size wins ties, and an empty list gives null.
     */
    public static Size chooseOptimalSize(boolean swappedDimensions, int width, int height, List<Size> outputSizes) {
        // When swappedDimensions is true, the requested width and height trade places before any
        // comparison; e.g. 1080x1920 is looked up as 1920x1080.
        if (swappedDimensions) {
            int temp = width;
            width = height;
            height = temp;
        }
        for (Size s : outputSizes) {
            if (s.getWidth() == width && s.getHeight() == height)
                return s;
        }
        // Example: a 1920x1080 target gives 1.778; between 1280x960 (1.333) and 1280x720 (1.778),
        // 1280x720 wins with difference 0.
        float aspectRatio = (float) width / height;
        float closestRatio = Float.MAX_VALUE;
        Size closestSize = null;
        for (Size s : outputSizes) {
            float ratio = (float) s.getWidth() / s.getHeight();
            float diff = Math.abs(aspectRatio - ratio);
            if (diff < closestRatio) {
                closestRatio = diff;
                closestSize = s;
            }
        }
        return closestSize;
    }
    /**
     * The default's type picks the getter, so it must match the stored type or SharedPreferences
     * throws ClassCastException; a null default or a default of another type returns null.
     */
    public static Object getPref(Context context, String key, Object defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(
                "fanghe_data", Context.MODE_PRIVATE);

        if (defaultValue instanceof String) {
            return prefs.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return prefs.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        }
        return null;
    }

    public static void putMmkv(String key, Object defaultValue) {
        if (defaultValue instanceof String) {
            MigrationV1.store.encode(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            MigrationV1.store.encode(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            MigrationV1.store.encode(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            MigrationV1.store.encode(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            MigrationV1.store.encode(key, (Long) defaultValue);
        } else {
            MigrationV1.store.encode(key, (String) defaultValue);
        }
    }

    public static void savePref(Context context, String key, Object value) {
        SharedPreferences prefs = context.getSharedPreferences(
                "fanghe_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other non-null type is stored as its toString text, so reading it back needs a
            // String default.
            editor.putString(key, value.toString());
        }
        EditorCompat.apply(editor);
    }

    public static class EditorCompat {
        /**
         * Looked up once by reflection; it is null when Editor has no apply method, and then
         * commit is used.
         */
        public static final Method applyMethod;

        static {
            Method tempApplyMethod = null;
            try {
                tempApplyMethod = SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException ignored) {
            }
            applyMethod = tempApplyMethod;
        }

        /**
         * If invoking apply throws, the error is ignored and commit runs instead, so the edit is
         * still written.
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
                //Ignored
            }
            editor.commit();
        }
    }


}
