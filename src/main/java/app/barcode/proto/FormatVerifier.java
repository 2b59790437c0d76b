package app.barcode.proto;

import app.scan.proto.IntValidator;

public final class FormatVerifier
implements IntValidator {

    public static final IntValidator INSTANCE;

    @Override
    public final boolean isValid(int n) {
        return n == 0 || n == 1 || n == 2;
    }

    static {
        INSTANCE = new FormatVerifier();
    }
}
