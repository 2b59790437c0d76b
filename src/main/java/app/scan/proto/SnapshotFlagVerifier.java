package app.scan.proto;

public final class SnapshotFlagVerifier implements IntValidator {

    public static final IntValidator INSTANCE = new SnapshotFlagVerifier();

    @Override
    public final boolean isValid(int value){
        return value == 0 || value == 1 || value == 2 || value == 3;
    }
}
