package app.toast;

import android.content.Context;

import app.lifecycle.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ToastShower {
    static {
        new ToastShower();
    }

    public static final void show(Context context, String message, int duration) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("AFkqHAZOMA=="));
        Intrinsics.checkNotNullParameter(message, StringDecoder.decode("DkUj"));
        ToastCompat.show(context, message, duration);
    }

    public static void show(Context context, String message, int duration, int mask, Object obj) {
        if ((mask & 4) != 0) {
            duration = 0;
        }
        show(context, message, duration);
    }

    public static void show(Context context, String message) {
        show(context, message, 0);
    }
}
