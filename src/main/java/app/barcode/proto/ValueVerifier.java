package app.barcode.proto;

import com.google.protobuf.Internal;

public final class ValueVerifier implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier instance = new ValueVerifier();

    @Override
    public final boolean isInRange(int p0) {
        return StringDescrambler.mapValue(p0) != 0;
    }
}
