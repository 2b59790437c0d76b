package app.common2;

public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();
    public static boolean enabled;

    public final boolean isEnabled() {
        return enabled;
    }
}
