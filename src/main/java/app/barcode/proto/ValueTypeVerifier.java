package app.barcode.proto;

import com.google.protobuf.Internal;

public final class ValueTypeVerifier
implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE = new ValueTypeVerifier();

    @Override
    public final boolean isInRange(int n) {
        return ValueType.forNumber(n) != 0;
    }
}
