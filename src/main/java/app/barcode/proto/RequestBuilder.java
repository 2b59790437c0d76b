package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RequestBuilder(SessionStore sessionStore) {
        super(Request2.getDefaultInstance());
    }
}
