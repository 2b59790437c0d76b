/*
 * Protobuf-lite builder based on the Geometry default instance; the SessionStore parameter is
 * never read.
 */
package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ResponseBuilder(SessionStore sessionStore) {
        super(Geometry.getDefaultInstance());
    }
}
