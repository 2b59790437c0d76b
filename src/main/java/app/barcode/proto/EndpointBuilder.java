/*
 * Builder for Endpoint messages, starting from the shared instance that Endpoint.newInstance
 * returns; the SessionStore argument is ignored.
 */
package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EndpointBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EndpointBuilder(SessionStore sessionStore) {
        super(Endpoint.newInstance());
    }
}
