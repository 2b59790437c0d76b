package app.telemetry.report;

import java.util.HashMap;
import java.util.Map;

/**
 * What the identity server answered: the flag, code, token, region and carrier the SDK stores, the device id it
 * gave as the device's label (with its platform as the source), and the other values as extras.
 */
public final class ReportInfo {
    public final int flag;
    public final int code;
    public final String token;
    public final String region;
    public final String carrier;
    public final long timestamp;
    public final String label;
    public final String source;
    private final Map<String, String> extras = new HashMap<>();

    public ReportInfo(int flag, int code, String token, String region, String carrier, String oaid, String version,
                      long timestamp, String channel, String platform, String appKey, String deviceId, String model,
                      String osName, String osVersion, String locale, String timeZone, String network, String signature) {
        this.flag = flag;
        this.code = code;
        this.token = token;
        this.region = region;
        this.carrier = carrier;
        this.timestamp = timestamp;
        this.label = deviceId;
        this.source = platform;
        String[] names = {"oaid", "version", "channel", "app_key", "model", "os_name", "os_version", "locale",
                "time_zone", "network", "signature"};
        String[] values = {oaid, version, channel, appKey, model, osName, osVersion, locale, timeZone, network, signature};
        for (int i = 0; i < names.length; i++) {
            if (values[i] != null) {
                extras.put(names[i], values[i]);
            }
        }
    }

    public Map<String, String> getExtras() {
        return extras;
    }
}
