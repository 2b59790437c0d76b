package app.device.probe;

import android.content.Context;
import android.os.Build;

/**
 * A one-line summary of the device for reports.
 */
public final class DeviceInfo {

    public static String getInfo(Context context) {
        return Build.BRAND + " " + Build.MODEL + " (" + Build.DEVICE + "), Android " + Build.VERSION.RELEASE
                + " API " + Build.VERSION.SDK_INT + ", " + Build.FINGERPRINT;
    }
}
