package app.scan.proto;

public final class ConfigLevelVerifier implements IntValidator {

    public static final IntValidator INSTANCE = new ConfigLevelVerifier();

    @Override
    public final boolean isValid(int value){
        return value == 0 || value == 1 || value == 2;
    }
}
