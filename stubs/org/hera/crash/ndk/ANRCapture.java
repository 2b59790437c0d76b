package org.hera.crash.ndk;

/**
 * Stand-in for the "Hera" crash SDK's native ANR capture (its native library is not served):
 * starting it does nothing.
 */
public final class ANRCapture {

    public static void nativeInit() {
    }
}
