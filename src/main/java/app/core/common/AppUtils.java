package app.core.common;

import android.content.Context;
import android.util.TypedValue;

import kotlin.text.StringsKt;

import app.context.AppContextHolder;
import app.lifecycle.StringDecoder;

public final class AppUtils {

    public static final Context appContext = AppContextHolder.instance.getContext();

    /**
     * Convert dp value to pixel value.
     * @param value dp value to convert
     */
    public static final int dpToPx(float value) {
        float result = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, appContext.getResources().getDisplayMetrics());
        return (int) result;
    }

    /**
     * Check that a string is not null and does not contain the decoded substring.
     * @param value String to check if string is valid for use.
     */
    public static final boolean isUsable(String value) {
        return value != null && !StringsKt.contains(value, StringDecoder.decode("WQ=="), false);
    }
}
