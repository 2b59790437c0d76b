package app.scan.proto;

import com.google.protobuf.Internal;

public final class ScanFormatVerifier2 implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE = new ScanFormatVerifier2();

    @Override
    public final boolean isInRange(int i) {
        return IntConverter.toStatus(i) != 0;
    }
}
