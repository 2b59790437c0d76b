package app.identity;

import android.os.Build;

import java.util.Arrays;
import java.util.Locale;

/**
 * Whether the device's maker gives an OAID through its own service (so the task waits longer for it), and whether
 * it is a maker whose id comes through its mobile services (HMS) as well.
 */
public final class ManufacturerCheck {

    public static boolean isSupportedBrand() {
        return isLegacyBrand() || Arrays.asList("xiaomi", "oppo", "vivo", "oneplus", "realme", "meizu", "samsung")
                .contains(Build.MANUFACTURER.toLowerCase(Locale.ROOT));
    }

    public static boolean isLegacyBrand() {
        return Arrays.asList("huawei", "honor").contains(Build.MANUFACTURER.toLowerCase(Locale.ROOT));
    }
}
