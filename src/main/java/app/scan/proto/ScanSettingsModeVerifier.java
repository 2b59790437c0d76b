package app.scan.proto;

public final class ScanSettingsModeVerifier implements IntValidator {
    public static final IntValidator INSTANCE = new ScanSettingsModeVerifier();

    @Override
    public final boolean isInRange(final int number) {
        return number == 0 || number == 1 || number == 2 || number == 3;
    }
}
