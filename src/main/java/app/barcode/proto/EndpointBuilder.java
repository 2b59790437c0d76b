package app.barcode.proto;

import app.scan.proto.u11d;
import app.scan.proto.u145;

public final class EndpointBuilder extends u11d implements u145 {
    public EndpointBuilder(SessionStore sessionStore) {
        super(Endpoint.newInstance());
    }
}
