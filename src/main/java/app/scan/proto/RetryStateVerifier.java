package app.scan.proto;

public final class RetryStateVerifier implements IntValidator {

    public static final IntValidator INSTANCE = new RetryStateVerifier();

    @Override
    public final boolean isValid(int value){
        return value == 0 || value == 1 || value == 2 || value == 3 || value == 4;
    }
}
