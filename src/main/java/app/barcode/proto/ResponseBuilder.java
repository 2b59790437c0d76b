package app.barcode.proto;

import app.scan.proto.u11d;
import app.scan.proto.u145;

public final class ResponseBuilder extends u11d implements u145 {
    public ResponseBuilder(SessionStore sessionStore) {
        super(Geometry.getDefaultInstance());
    }
}
