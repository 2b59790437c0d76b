package app.device.probe;

import app.cache.CacheManager;

/** The device id the reports carry: the stored one, else the fallback, else none. */
public final class DeviceIdProvider {

    public static String getDeviceId() {
        String id = CacheManager.getStoredId();
        if (id == null) {
            id = CacheManager.getFallbackId();
        }
        return id != null ? id : "";
    }
}
