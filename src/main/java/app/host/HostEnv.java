package app.host;

import android.os.Build;

/**
 * What the app's host machine is.
 */
public final class HostEnv {

    /** True on the SDK's emulator images (generic builds on goldfish or ranchu hardware). */
    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE);
    }
}
