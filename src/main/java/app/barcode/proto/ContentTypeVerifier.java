/*
 * Accepts a number exactly when ContentKind.forNumber gives a nonzero result; Content's schema
 * array references the shared INSTANCE.
 */
package app.barcode.proto;

import app.scan.proto.IntValidator;

public final class ContentTypeVerifier
implements IntValidator {
    public static final IntValidator INSTANCE = new ContentTypeVerifier();

    @Override
    public final boolean isValid(int n) {
        return ContentKind.forNumber(n) != 0;
    }
}
