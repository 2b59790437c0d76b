/*
 * Accepts a number exactly when ValueType.forNumber gives a nonzero result; Barcode's schema array
 * references INSTANCE.
 */
package app.barcode.proto;

import app.scan.proto.IntValidator;

public final class ValueTypeVerifier
implements IntValidator {
    public static final IntValidator INSTANCE = new ValueTypeVerifier();

    @Override
    public final boolean isValid(int n) {
        return ValueType.forNumber(n) != 0;
    }
}
