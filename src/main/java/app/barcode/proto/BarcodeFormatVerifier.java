package app.barcode.proto;

import com.google.protobuf.Internal;

public final class BarcodeFormatVerifier
implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE = new BarcodeFormatVerifier();

    @Override
    public final boolean isInRange(int n) {
        return BarcodeFormat.forNumber(n) != 0;
    }
}
