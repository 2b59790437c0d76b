/*
 * Stands in for the cloud-config client of the push/config SDK, which is not served. The app receives no cloud
 * values here, so each read gives the default its caller passes.
 */
package ucd.push.support;

public final class CloudConfig {

    private CloudConfig() {
    }

    public static int getCloudValue(String key, int defaultValue) {
        return defaultValue;
    }
}
