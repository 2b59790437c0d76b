package app.device.probe;

import android.content.pm.PackageManager;

import app.context.AppContextHolder;

/**
 * What this device can do for the app's pages.
 */
public final class BrandStore {

    private BrandStore() {
    }

    /**
     * True where the device has no WebView, so pages open in the system browser instead.
     */
    public static boolean shouldUseSystemBrowser() {
        return !AppContextHolder.getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_WEBVIEW);
    }
}
