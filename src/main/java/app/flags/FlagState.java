package app.flags;

public final class FlagState {
    public static final FlagState INSTANCE = new FlagState();
    public static boolean enabled;

    public final boolean isEnabled() {
        return enabled;
    }
}
