/*
 * Library EnumVerifier that accepts only 0, 1 and 2, so 3 or -1 fails. DetectionOptions' schema
 * array references INSTANCE.
 */
package app.barcode.proto;

import com.google.protobuf.Internal;

public final class FormatVerifier
implements Internal.EnumVerifier {

    public static final Internal.EnumVerifier INSTANCE;

    @Override
    public final boolean isInRange(int n) {
        return n == 0 || n == 1 || n == 2;
    }

    static {
        INSTANCE = new FormatVerifier();
    }
}
