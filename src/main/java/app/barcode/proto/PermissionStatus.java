package app.barcode.proto;

import app.scan.proto.u11d;
import app.scan.proto.u145;

public final class PermissionStatus extends u11d implements u145 {
    public PermissionStatus(SessionStore sessionStore) {
        super(ContextInitializer.getDefaultInstance());
    }
}
