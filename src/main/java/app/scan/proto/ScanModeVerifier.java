/*
 * Accepts a raw int only when ModeConverter.toMode maps it to a nonzero value; BarcodeInfoMessage
 * passes it into its message info.
 */
package app.scan.proto;

public final class ScanModeVerifier implements IntValidator {
    public static final IntValidator INSTANCE = new ScanModeVerifier();

    @Override
    public final boolean isValid(int i) {
        return ModeConverter.toMode(i) != 0;
    }
}
