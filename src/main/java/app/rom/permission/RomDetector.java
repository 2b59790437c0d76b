package app.rom.permission;

import android.os.Build;
import android.text.TextUtils;

import uc1.ua4.ua2.ua3.crypto.SystemPropertyReader;

/**
 * Tells the vendor ROM apart by its system properties, falling back to the brand.
 */
public final class RomDetector {

    public static String getRomProperty(String key) {
        return SystemPropertyReader.get(key, null);
    }

    public static boolean isHuaweiRom() {
        return hasProperty("ro.build.version.emui") || isBrand("huawei", "honor");
    }

    public static boolean isXiaomiRom() {
        return hasProperty("ro.miui.ui.version.name") || isBrand("xiaomi", "redmi");
    }

    public static boolean isVivoRom() {
        return hasProperty("ro.vivo.os.version") || isBrand("vivo", "iqoo");
    }

    public static boolean isOppoRom() {
        return hasProperty("ro.build.version.opporom") || isBrand("oppo", "realme", "oneplus");
    }

    public static boolean isMeizuRom() {
        return isBrand("meizu");
    }

    public static boolean isQihooRom() {
        return isBrand("360", "qiku");
    }

    public static boolean isGoogleRom() {
        return isBrand("google");
    }

    public static boolean isSamsungRom() {
        return isBrand("samsung");
    }

    private static boolean hasProperty(String key) {
        return !TextUtils.isEmpty(getRomProperty(key));
    }

    private static boolean isBrand(String... brands) {
        for (String brand : brands) {
            if (brand.equalsIgnoreCase(Build.BRAND) || brand.equalsIgnoreCase(Build.MANUFACTURER)) {
                return true;
            }
        }
        return false;
    }
}
