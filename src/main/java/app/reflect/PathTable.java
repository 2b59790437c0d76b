package app.reflect;

/**
 * The places and packages that the root checks look at.
 */
public final class PathTable {

    public static final String suBinary = "su";

    /** Apps that grant root. */
    public static final String[] defaultPackages = {"com.noshufou.android.su", "eu.chainfire.supersu",
            "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.topjohnwu.magisk"};

    /** Apps that hide root or hook the system. */
    public static final String[] managerPackages = {"com.devadvance.rootcloak", "com.devadvance.rootcloakplus",
            "de.robv.android.xposed.installer", "com.saurik.substrate"};

    /** System mounts that are read-only unless the device is rooted. */
    public static final String[] tempPaths = {"/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin",
            "/sbin", "/etc"};

    /** Path parts that a cloning or hooking container leaves in an app's data folder or in the mounts. */
    public static final String[] extraPaths = {"/virtual/", "/parallel/", "xposed", "magisk"};

    /** Folders where an su binary is found on rooted devices. */
    public static String[] binaryPaths() {
        return new String[]{"/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/",
                "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/", "/system/xbin/"};
    }
}
