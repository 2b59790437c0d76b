package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BarcodeResultBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BarcodeResultBuilder(ScanTypeSwitchMap scanTypeSwitchMap) {
        super(BarcodeResult.getDefaultInstance());
    }
}
