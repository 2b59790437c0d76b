package core.base.common.config;

import app.core.net.Transport;

/**
 * The app's settings that App reads at start: so far the transport it hands to the network set-up.
 */
public final class AppConfig {

    public static final AppConfig INSTANCE = new AppConfig();

    // Transport declares no members yet, so the app's transport carries nothing.
    private final Transport netTransport = new Transport() {
    };

    public final Transport getNetTransport() {
        return netTransport;
    }
}
