/*
 * Process-wide singleton that keeps the floating-window lifecycle callback, layout config and
 * position as static fields, and hooks the callback into the application's activity lifecycle.
 */
package floating.window;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.petterp.floatingx.impl.lifecycle.FxLifecycleCallbackImpl;

import app.floating.window.control.impl.FloatingPosition;
import app.floating.window.layout.config.FloatingLayoutConfig;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("StaticFieldLeak")
public final class FloatingXController {
    public static final FloatingXController INSTANCE = new FloatingXController();
    public static FxLifecycleCallbackImpl lifecycleCallback;
    public static FloatingLayoutConfig layoutConfig;
    public static FloatingPosition position;


    /**
     * Creates the callback only on the first call. It unregisters before registering, so repeated
     * init calls leave a single registration. context must be the Application itself, or the cast
     * throws ClassCastException.
     */
    public final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (lifecycleCallback == null) {
            lifecycleCallback = new FxLifecycleCallbackImpl();
        }

        // "as Application"就是强转Application
        ((Application) context).unregisterActivityLifecycleCallbacks(lifecycleCallback);
        ((Application) context).registerActivityLifecycleCallbacks(lifecycleCallback);
    }


    public final FloatingLayoutConfig getLayoutConfig() {
        return layoutConfig;
    }

    public final FloatingPosition getPosition() {
        return position;
    }
}
