package app.result;

import android.graphics.Bitmap;

import app.lifecycle.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ResultState {
    public static final ResultState INSTANCE = new ResultState();
    public static Bitmap bitmap;
    public static Bitmap otherBitmap;
    public static String otherText = "";
    public static String text = "";

    public static Bitmap getBitmap() {
        return bitmap;
    }

    public static void setBitmap(Bitmap value) {
        bitmap = value;
    }

    /**
     * A copy of the held bitmap, for a caller that encodes it and hands it to recycleBitmap.
     */
    public static Bitmap getCapturedBitmap() {
        return bitmap == null ? null : bitmap.copy(bitmap.getConfig(), false);
    }

    public static void recycleBitmap(Bitmap value) {
        if (value != null && value != bitmap && value != otherBitmap && !value.isRecycled()) {
            value.recycle();
        }
    }

    public static String getText() {
        return text;
    }

    public static void setText(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        text = str;
    }

    public static Bitmap getOtherBitmap() {
        return otherBitmap;
    }

    public static void setOtherBitmap(Bitmap value) {
        otherBitmap = value;
    }

    public static String getOtherText() {
        return otherText;
    }

    public static void setOtherText(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        otherText = str;
    }
}
