package app.device.probe;

import app.context.AppContextHolder;
import app.security.root.RootDetector;

/**
 * Checks on the device the app runs on.
 */
public final class DeviceChecks {

    public static boolean isRooted() {
        return new RootDetector(AppContextHolder.getContext()).isRooted();
    }
}
