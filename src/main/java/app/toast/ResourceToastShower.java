package app.toast;

import android.content.Context;

import app.lifecycle.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceToastShower {
    public static final void show(Context context, int resId, int duration) {
        if (context == null) return;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, StringDecoder.decode(""));
        String string = context.getApplicationContext().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        ToastShower.show(applicationContext, string, duration);
    }
}
