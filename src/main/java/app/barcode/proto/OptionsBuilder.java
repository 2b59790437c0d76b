package app.barcode.proto;

import app.scan.proto.u11d;
import app.scan.proto.u145;

public final class OptionsBuilder extends u11d implements u145 {
    public OptionsBuilder(SessionStore sessionStore) {
        super(Options.getDefaultInstance());
    }
}
