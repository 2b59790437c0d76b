package app.scan.proto;

public final class ConfigModeVerifier implements IntValidator {

    public static final IntValidator INSTANCE = new ConfigModeVerifier();

    @Override
    public final boolean isValid(int value){
        return value == 0 || value == 1;
    }
}
