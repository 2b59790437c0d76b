package app.scan.proto;

public final class SnapshotModeVerifier implements IntValidator {

    public static final IntValidator INSTANCE = new SnapshotModeVerifier();

    @Override
    public final boolean isValid(int value){
        return value == 0 || value == 1 || value == 2 || value == 3;
    }
}
