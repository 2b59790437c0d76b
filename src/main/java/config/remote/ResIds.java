package config.remote;

public final class ResIds {
    public static final int resId = 2131034118;
}
