/*
 * Accepts a raw int only when IntConverter.toStatus maps it to a nonzero value;
 * BarcodeResultMessage passes it into its message info.
 */
package app.scan.proto;

public final class ScanFormatVerifier2 implements IntValidator {
    public static final IntValidator INSTANCE = new ScanFormatVerifier2();

    @Override
    public final boolean isValid(int i) {
        return IntConverter.toStatus(i) != 0;
    }
}
