/*
 * Returns the pixel width of the default display of the window manager service found through the
 * given context. On API 17 and newer it uses the display's real size; older releases use getSize
 * instead. The method sits on a static companion instance, so callers reach it as
 * ScreenUtil.companion.getScreenWidth(context).
 */
package app.screen;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import app.lifecycle.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScreenUtil {

    /**
     * Single shared companion; it holds no state, so every caller uses this one instance.
     */
    public static final Companion companion = new Companion(null);

    public final static class Companion {

        public Companion() {
        }


        public final int getScreenWidth(Context context) {
            // A null context is rejected here with an exception before any service lookup.
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode("AFkqHAZOMA=="));
            Display display;
            Object systemService = context.getSystemService(StringDecoder.decode(""));
            // A missing service is not returned as 0; the method throws instead, so callers never
            // get a width from a null lookup.
            if (systemService != null) {
                WindowManager windowManager = (WindowManager) systemService;
                Point point = new Point();
                // getRealSize needs API 17, so older releases fall back to getSize.
                if (Build.VERSION.SDK_INT >= 17) {
                    display = windowManager.getDefaultDisplay();
                    display.getRealSize(point);
                } else {
                    display = windowManager.getDefaultDisplay();
                    display.getSize(point);
                }
                return point.x;
            }
            throw new NullPointerException(StringDecoder.decode(""));
        }

        /**
         * Takes an unused marker argument and only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker markerClass) {
            this();
        }
    }
}
