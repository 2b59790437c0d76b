package ucd.permission.config;

/**
 * Switches for the permission library; debug lets EventTracker write its events to the log.
 */
public final class PermissionConfig {
    public static boolean debug;

    public static void setDebug(boolean debug) {
        PermissionConfig.debug = debug;
    }
}
