package app.device.probe;

import android.content.Context;

/** Loads an SDK's native library; false when the library is not there. */
public final class NativeLoader {
    public static boolean load(Context context, String name) {
        try {
            System.loadLibrary(name);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
