package app.crash.collector;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.util.Arrays;

import static app.lifecycle.StringDecoder.decode;
import org.hera.crash.BaseCollector;
import org.hera.crash.HeraStore;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DisplayInfoCollector extends BaseCollector {

    public Context context;
    public final SparseArray<String> flagNames = new SparseArray<>();

    static {
        decode("");
    }

    public DisplayInfoCollector(Context context) {
        this.context = context;
    }

    public static void putMetrics(@NonNull DisplayMetrics metrics, JSONObject json) throws JSONException {
        json.put(decode(""), metrics.density)
                .put(decode(""), metrics.densityDpi)
                .put(decode(""), decode("") + metrics.scaledDensity)
                .put(decode(""), metrics.widthPixels)
                .put(decode(""), metrics.heightPixels)
                .put(decode(""), metrics.xdpi)
                .put(decode(""), metrics.ydpi);
    }

    @NonNull
    public static String rotationName(int rotation) {
        switch (rotation) {
            case Surface.ROTATION_0:
                return decode("");
            case Surface.ROTATION_90:
                return decode("");
            case Surface.ROTATION_180:
                return decode("");
            case Surface.ROTATION_270:
                return decode("");
            default:
                return String.valueOf(rotation);
        }
    }

    public static void putValid(@NonNull Display display, JSONObject json) throws JSONException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            json.put(decode(""), display.isValid());
        }
    }

    public static void putRotation(@NonNull Display display, JSONObject json) throws JSONException {
        json.put(decode(""), rotationName(display.getRotation()));
    }

    public static void putRect(@NonNull Display display, JSONObject json) throws JSONException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Rect rect = new Rect();
            display.getRectSize(rect);
            json.put(decode(""), new JSONArray(Arrays.asList(
                    rect.top, rect.left, rect.width(), rect.height())
            ));
        }
    }

    public static void putSize(@NonNull Display display, JSONObject json) throws JSONException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point size = new Point();
            display.getSize(size);
            json.put(decode(""), new JSONArray(Arrays.asList(size.x, size.y)));
        }
    }

    public static void putRealSize(@NonNull Display display, JSONObject json) throws JSONException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Point size = new Point();
            display.getRealSize(size);
            json.put(decode(""), new JSONArray(Arrays.asList(size.x, size.y)));
        }
    }

    public static void putSizeRanges(@NonNull Display display, @NonNull JSONObject json) throws JSONException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Point smallest = new Point();
            Point largest = new Point();
            display.getCurrentSizeRange(smallest, largest);
            JSONObject ranges = new JSONObject();
            ranges.put(decode(""), new JSONArray(Arrays.asList(smallest.x, smallest.y)));
            ranges.put(decode(""), new JSONArray(Arrays.asList(largest.x, largest.y)));
            json.put(decode(""), ranges);
        }
    }

    public static void putName(@NonNull Display display, JSONObject json) throws JSONException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            json.put(decode(""), display.getName());
        }
    }

    public static void putDisplayMetrics(@NonNull Display display, JSONObject json) throws JSONException {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        JSONObject metricsObj = new JSONObject();
        putMetrics(metrics, metricsObj);
        json.put(decode(""), metricsObj);
    }

    public static void putRealMetrics(@NonNull Display display, JSONObject json) throws JSONException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            DisplayMetrics metrics = new DisplayMetrics();
            display.getRealMetrics(metrics);
            JSONObject metricsObj = new JSONObject();
            putMetrics(metrics, metricsObj);
            json.put(decode(""), metricsObj);
        }
    }

    @NonNull
    public final String flagsToString(int flags) {
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < flagNames.size(); index++) {
            int flag = flagNames.keyAt(index) & flags;
            if (flag > 0) {
                if (builder.length() > 0) {
                    builder.append('+');
                }
                builder.append(flagNames.get(flag));
            }
        }
        return builder.toString();
    }

    public final void putFlags(@NonNull Display display, @NonNull JSONObject json) throws JSONException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            int flags = display.getFlags();
            for (Field field : display.getClass().getFields()) {
                if (field.getName().startsWith(decode(""))) {
                    try {
                        flagNames.put(field.getInt(null), field.getName());
                    } catch (IllegalAccessException ignore) {
                    }
                }
            }
            json.put(decode(""), flagsToString(flags));
        }
    }
    @Nullable
    public final String toJson(@NonNull Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        JSONObject json = new JSONObject();
        try {
            putSizeRanges(display, json);
            putFlags(display, json);

            putDisplayMetrics(display, json);
            putRealMetrics(display, json);

            putName(display, json);

            putRealSize(display, json);
            putRect(display, json);
            putSize(display, json);

            putRotation(display, json);
            putValid(display, json);

            json.put(decode(""), display.getRotation())
                    .put(decode(""), display.getRefreshRate());

            json.put(decode(""), display.getHeight())
                    .put(decode(""), display.getWidth())
                    .put(decode(""), display.getPixelFormat());

            return json.toString();
        } catch (JSONException ignore) {
            return null;
        }
    }

    @Override
    public void collect(HeraStore store, Thread thread, Throwable t) {
        final WindowManager manager = (WindowManager) context.getSystemService(decode(""));
        final Display display = manager.getDefaultDisplay();

        String json = toJson(display);
        store.getMemoryStore().putFile(decode(""), json);
    }
}
