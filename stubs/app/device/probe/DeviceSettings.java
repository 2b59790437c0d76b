package app.device.probe;

import android.content.Context;

/** Update SDK (not in the project): whether the user lets the app install packages. */
public class DeviceSettings {
    public static boolean canInstall(Context context) {
        return context.getPackageManager().canRequestPackageInstalls();
    }
}
