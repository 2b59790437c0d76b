package app.scan.proto;

public final class ConfigPolicyVerifier implements IntValidator {

    public static final IntValidator INSTANCE = new ConfigPolicyVerifier();

    @Override
    public final boolean isValid(int value){
        return value == 0 || value == 1 || value == 2 || value == 3;
    }
}
