package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BarcodeInfoMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BarcodeInfoMessageBuilder(EnumOrdinalMap enumOrdinalMap) {
        super(BarcodeInfoMessage.getDefaultInstance());
    }
}
