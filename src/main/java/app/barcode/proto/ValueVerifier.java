/*
 * Shared check that accepts an int only when StringDescrambler.mapValue gives a nonzero result.
 */
package app.barcode.proto;

import app.scan.proto.u128;

public final class ValueVerifier implements u128 {
    public static final u128 instance = new ValueVerifier();

    @Override
    public final boolean ¢(int p0) {
        return StringDescrambler.mapValue(p0) != 0;
    }
}
