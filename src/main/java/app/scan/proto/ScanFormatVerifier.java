/*
 * Enum verifier that accepts exactly the numbers 0 through 3; 4 or -1, for example, are out of
 * range.
 */
package app.scan.proto;

import com.google.protobuf.Internal;

public final class ScanFormatVerifier implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE = new ScanFormatVerifier();

    @Override
    public final boolean isInRange(final int number) {
        return number == 0 || number == 1 || number == 2 || number == 3;
    }
}
