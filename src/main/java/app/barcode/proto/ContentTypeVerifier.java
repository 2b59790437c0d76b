package app.barcode.proto;

import com.google.protobuf.Internal;

public final class ContentTypeVerifier
implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE = new ContentTypeVerifier();

    @Override
    public final boolean isInRange(int n) {
        return ContentKind.forNumber(n) != 0;
    }
}
