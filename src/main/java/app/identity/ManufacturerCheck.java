package app.identity;

import app.rom.permission.RomDetector;

/**
 * Whether the device's maker gives an OAID through its own service (so the task waits longer for it), and whether
 * it is a maker whose id comes through its mobile services (HMS) as well.
 */
public final class ManufacturerCheck {

    public static boolean isSupportedBrand() {
        return isLegacyBrand() || RomDetector.isXiaomiRom() || RomDetector.isOppoRom() || RomDetector.isVivoRom()
                || RomDetector.isMeizuRom() || RomDetector.isSamsungRom();
    }

    public static boolean isLegacyBrand() {
        return RomDetector.isHuaweiRom();
    }
}
