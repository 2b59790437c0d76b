/*
 * Stands in for the cloud-config SDK's configuration base class (not served), which the host app subclasses and
 * hands to the SDK with its keys and server address. Called members only. This app hands in none, so
 * CloudController.getConfig() stays null and each caller takes its own fallback.
 */
package org.cloud.library;

import java.util.List;

public abstract class AbstractCloudConfig {

    public enum AuthMode {
        HALF_MODE
    }

    public abstract String getOverrideKey();

    public abstract String getDefaultKey();

    public abstract String getServerUrl();

    public abstract List<String> getKeyList();

    public abstract AuthMode getAuthMode();

    /** Whether the SDK's own cloud events are reported. */
    public abstract boolean Ã();
}
