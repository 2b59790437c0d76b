package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HeaderBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public HeaderBuilder(SessionStore sessionStore) {
        super(Header.getDefaultInstance());
    }
}
