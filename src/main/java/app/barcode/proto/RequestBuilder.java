/*
 * Builder for Request2, starting from its default instance; the SessionStore argument is ignored.
 */
package app.barcode.proto;

import app.scan.proto.u11d;
import app.scan.proto.u145;

public final class RequestBuilder extends u11d implements u145 {
    public RequestBuilder(SessionStore sessionStore) {
        super(Request2.getDefaultInstance());
    }
}
