package app.scan.proto;

public final class StatsKindVerifier implements IntValidator {

    public static final IntValidator INSTANCE = new StatsKindVerifier();

    @Override
    public final boolean isValid(int value){
        return value == 0 || value == 1 || value == 2 || value == 3;
    }
}
