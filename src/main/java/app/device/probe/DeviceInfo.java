package app.device.probe;

import android.content.Context;
import android.os.Build;

import org.bun.mittmdid.help.MiitHelper;

import app.context.AppContextHolder;

/**
 * A one-line summary of the device for reports.
 */
public final class DeviceInfo {

    /** The OAID is read only once the user has consented. */
    public static boolean isOaidAllowed() {
        return AppContextHolder.hasUserConsent();
    }

    public static void initOaid(Context context) {
        if (isOaidAllowed()) {
            MiitHelper.getOAID();
        }
    }

    public static String getInfo(Context context) {
        return Build.BRAND + " " + Build.MODEL + " (" + Build.DEVICE + "), Android " + Build.VERSION.RELEASE
                + " API " + Build.VERSION.SDK_INT + ", " + Build.FINGERPRINT;
    }
}
