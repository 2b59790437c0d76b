package config.remote;

import java.util.concurrent.atomic.AtomicBoolean;

import app.lifecycle.StringDecoder;

public class FeatureFlags {
    public static boolean enabled;

    static {
        StringDecoder.decode("");
        new AtomicBoolean(false);
        enabled = false;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
