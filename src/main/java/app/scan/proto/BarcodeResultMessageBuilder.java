package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BarcodeResultMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BarcodeResultMessageBuilder(EnumOrdinalMap enumOrdinalMap) {
        super(BarcodeResultMessage.getDefaultInstance());
    }
}
