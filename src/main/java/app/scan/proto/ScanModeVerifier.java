package app.scan.proto;

import com.google.protobuf.Internal;

public final class ScanModeVerifier implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE = new ScanModeVerifier();

    @Override
    public final boolean isInRange(int i) {
        return ModeConverter.toMode(i) != 0;
    }
}
