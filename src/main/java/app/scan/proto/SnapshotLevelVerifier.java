package app.scan.proto;

public final class SnapshotLevelVerifier implements IntValidator {

    public static final IntValidator INSTANCE = new SnapshotLevelVerifier();

    @Override
    public final boolean isValid(int value){
        return value == 0 || value == 1 || value == 2;
    }
}
