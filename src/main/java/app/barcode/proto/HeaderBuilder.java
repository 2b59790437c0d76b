/*
 * Builder for Header, starting from its default instance; the SessionStore argument is ignored.
 */
package app.barcode.proto;

import app.scan.proto.u11d;
import app.scan.proto.u145;

public final class HeaderBuilder extends u11d implements u145 {
    public HeaderBuilder(SessionStore sessionStore) {
        super(Header.getDefaultInstance());
    }
}
