/*
 * Stands in for the cloud-config client of the push/config SDK, which is not served: it hands each read on to the
 * app's own config lookup (app.telemetry.ConfigCache), so a value the config sync stored is read, else the default
 * its caller passes.
 */
package ucd.push.support;

public final class CloudConfig {

    private CloudConfig() {
    }

    public static int getCloudValue(String key, int defaultValue) {
        return app.telemetry.ConfigCache.getInt(key, defaultValue);
    }
}
