/*
 * Accepts a format number exactly when BarcodeFormat.forNumber maps it to something other than 0;
 * Barcode's schema array uses the shared INSTANCE.
 */
package app.barcode.proto;

import app.scan.proto.IntValidator;

public final class BarcodeFormatVerifier
implements IntValidator {
    public static final IntValidator INSTANCE = new BarcodeFormatVerifier();

    @Override
    public final boolean isValid(int n) {
        return BarcodeFormat.forNumber(n) != 0;
    }
}
