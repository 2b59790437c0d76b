package app.result;

import android.graphics.Bitmap;

import app.lifecycle.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ResultState {
    public static final ResultState instance = new ResultState();
    public static Bitmap bitmap;
    public static Bitmap otherBitmap;
    public static String otherText = "";
    public static String text = "";

    public final Bitmap getBitmap() {
        return bitmap;
    }

    public final void setBitmap(Bitmap value) {
        bitmap = value;
    }

    public final String getText() {
        return text;
    }

    public final void setText(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        text = str;
    }

    public final Bitmap getOtherBitmap() {
        return otherBitmap;
    }

    public final void setOtherBitmap(Bitmap value) {
        otherBitmap = value;
    }

    public final String getOtherText() {
        return otherText;
    }

    public final void setOtherText(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        otherText = str;
    }
}
